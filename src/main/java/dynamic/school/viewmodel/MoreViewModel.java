/*
 * Supplies the fixed list of extra menu entries and turns a chosen entry into the fragment that
 * shows it. loadMoreItems posts seven title-and-icon entries, and createFragment later switches on
 * the title of the picked entry, so the title strings in both methods must match exactly.
 */
package dynamic.school.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.csobBrj.R;
import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.SuggestionFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MoreViewModel extends ViewModel {

   private MutableLiveData<List<MoreModel>> moreItems = new MutableLiveData<>();

    /**
     * Returns a new fragment on each call; a title with no matching case yields null, and a null
     * title throws NullPointerException because a switch on a String calls its hashCode.
     */
    public Fragment createFragment(MoreModel model) {
        Fragment fragment ;

        Timber.d("we have %s", model);

        switch (model.getTitle()) {

            case "About Us":
                fragment = new AboutSchoolFragment();
                break;

            case "Executive Details":
                fragment = new ExecutivesFragment();
                break;

            case "Notice Board":
                fragment = new NoticeFragment();
                break;

            // This case and Services & Facilities share ServiceFragment; the picked title goes
            // into the arguments under SF.bundle_extra, which is all that tells the two uses
            // apart.
            case "Academic Programs":
                Bundle bundle2 = new Bundle();
                bundle2.putString("SF.bundle_extra", model.getTitle());

                fragment = new ServiceFragment();
                fragment.setArguments(bundle2);

                break;

            case "Gallery":
                fragment = new GalleryFragment();
                break;

            case "Suggestions":
                fragment = new SuggestionFragment();
                break;

            case "Services & Facilities":
                Bundle bundle1 = new Bundle();
                bundle1.putString("SF.bundle_extra", model.getTitle());

                fragment = new ServiceFragment();
                fragment.setArguments(bundle1);

                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    /**
     * Exposed as mutable, so callers can also set the list directly.
     */
    public MutableLiveData<List<MoreModel>> getMoreItems() {
        return moreItems;
    }

    /**
     * Builds a new list on every call and posts it, replacing any earlier list; postValue lets
     * this run from any thread.
     */
    public void loadMoreItems(){

        List<MoreModel> list = new ArrayList<>();

        // The order of these adds is the order observers receive.
        list.add(new MoreModel("About Us"                   , R.drawable.ic_about_us));
        list.add(new MoreModel("Executive Details"          , R.drawable.ic_executive_details));
        list.add(new MoreModel("Notice Board"               , R.drawable.ic_news_notices));
        list.add(new MoreModel("Academic Programs"          , R.drawable.ic_academic_programs));
        list.add(new MoreModel("Services & Facilities"      , R.drawable.ic_services_facilities));
        list.add(new MoreModel("Gallery"                    , R.drawable.ic_gallery));
        list.add(new MoreModel("Suggestions"                , R.drawable.ic_suggestion));

        moreItems.postValue(list);

    }
}
