/*
 * MoreViewModelTest expects this fragment for the sixth more-menu item.
 */
package dynamic.school.informatics.mvvm.view.fragment.gallery;

import androidx.fragment.app.Fragment;

public class GalleryFragment extends Fragment {
}
