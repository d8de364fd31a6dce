/*
 * MoreViewModelTest expects this fragment for the first more-menu item.
 */
package dynamic.school.informatics.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

public class AboutSchoolFragment extends Fragment {
}
