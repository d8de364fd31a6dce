/*
 * MoreViewModelTest expects this fragment for the third more-menu item.
 */
package dynamic.school.informatics.mvvm.view.fragment.notice;

import androidx.fragment.app.Fragment;

public class NoticeFragment extends Fragment {
}
