/*
 * Checks that each item the more menu loads opens the expected fragment. The test loads the items,
 * awaits them, and then passes each one through createFragment in order to check the fragment's
 * class and, for the two service items, its argument.
 */
package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.SuggestionFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;
import dynamic.school.viewmodel.MoreViewModel;

import java.util.List;

import org.junit.Test;

public class MoreViewModelTest extends ScreenTest {

    @Test
    public void moreMenuOpensTheScreenOfEachItem() throws Exception {
        MoreViewModel model = viewModel(MoreViewModel.class);
        model.loadMoreItems();
        // await skips any value the LiveData already holds when observed and returns the next one,
        // so this reads the items that loadMoreItems delivers.
        List<MoreModel> items = await(model.getMoreItems());

        // Position i here must be the fragment class of item i, and ServiceFragment appears at
        // both 3 and 4.
        Class<?>[] screens = {AboutSchoolFragment.class, ExecutivesFragment.class, NoticeFragment.class,
                ServiceFragment.class, ServiceFragment.class, GalleryFragment.class, SuggestionFragment.class};
        // Checking the count first makes the loop cover every item and no more.
        assertEquals(screens.length, items.size());
        for (int i = 0; i < screens.length; i++) {
            Fragment screen = model.createFragment(items.get(i));
            assertTrue(items.get(i).getTitle(), screens[i].isInstance(screen));
        }
        // Items 3 and 4 both give a ServiceFragment, which differ only in the SF.bundle_extra
        // string of their arguments.
        assertEquals("Academic Programs",
                model.createFragment(items.get(3)).getArguments().getString("SF.bundle_extra"));
        assertEquals("Services & Facilities",
                model.createFragment(items.get(4)).getArguments().getString("SF.bundle_extra"));
        // A title the menu does not know gives null rather than a fragment.
        assertNull(model.createFragment(new MoreModel("Library", 0)));
    }
}
