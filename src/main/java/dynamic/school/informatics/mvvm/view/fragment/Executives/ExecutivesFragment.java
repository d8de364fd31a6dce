/*
 * MoreViewModelTest expects this fragment for the second more-menu item.
 */
package dynamic.school.informatics.mvvm.view.fragment.Executives;

import androidx.fragment.app.Fragment;

public class ExecutivesFragment extends Fragment {
}
