/*
 * Serves two more-menu items, which the SF.bundle_extra argument tells apart.
 */
package dynamic.school.informatics.mvvm.view.fragment.service;

import androidx.fragment.app.Fragment;

public class ServiceFragment extends Fragment {
}
