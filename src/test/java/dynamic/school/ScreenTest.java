package dynamic.school;

import static org.junit.Assert.assertTrue;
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

    /** The next value the observer gets after the one it is handed at once, waiting at most five seconds. */
    protected <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observe(activity, values::add);
        int held = values.size();
        for (int i = 0; i < 500 && values.size() == held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no value arrived", values.size() > held);
        return values.get(held);
    }
}
