package dynamic.school;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolapi.SchoolApiServer;

/**
 * A screen against the API stand-in: ViewModels come from a ViewModelProvider on an activity, and
 * their LiveData is observed with that activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected SchoolApiServer server;
    protected ComponentActivity activity;

    @Before
    public void openScreen() throws Exception {
        server = new SchoolApiServer(0);
        ApiClient.setBaseUrl("http://localhost:" + server.getPort() + "/");
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    /** The first value the observer gets, waiting at most five seconds for it. */
    protected <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observe(activity, values::add);
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("no value arrived", values.isEmpty());
        return values.get(0);
    }
}
