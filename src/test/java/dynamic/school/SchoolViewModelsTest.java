/*
 * Checks the login, news, notice and service ViewModels against the local server that ScreenTest
 * starts before each test. Two further cases, an unknown path prefix and a stopped server, require
 * every service list to still deliver a value, and an empty one.
 */
package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dynamic.school.network.ApiClient;
import dynamic.school.viewmodel.LoginViewModel;
import dynamic.school.viewmodel.NewsViewModel;
import dynamic.school.viewmodel.NoticeViewModel;
import dynamic.school.viewmodel.ServiceViewModel;

import org.junit.Test;

public class SchoolViewModelsTest extends ScreenTest {

    @Test
    public void eachRoleLogsInWithItsOwnPassword() throws Exception {
        LoginViewModel login = viewModel(LoginViewModel.class);
        // Each role's own password matches exactly one entry, so each login list has size one.
        assertEquals(1, await(login.observeLogin("teacher", "teach123")).size());
        assertEquals(1, await(login.observeParentLogin("parent", "parent123")).size());
        assertEquals(1, await(login.observeStudentLogin("student", "student123")).size());
        // The admin login is requested first and read afterwards from its own LiveData, whereas
        // the other roles' observe methods return the LiveData directly.
        login.requestAdminLogin("admin", "admin123");
        assertEquals(1, await(login.getAdminLiveData()).size());
    }

    @Test
    public void newsAndNoticesOfTheSchool() throws Exception {
        assertEquals(3, await(viewModel(NewsViewModel.class).getNewsList2()).size());
        assertEquals(2, await(viewModel(NoticeViewModel.class).getNoticeList2()).size());
    }

    @Test
    public void eachServiceListAsksForItsCategory() throws Exception {
        ServiceViewModel services = viewModel(ServiceViewModel.class);
        assertEquals(3, await(services.getServicesList()).size());
        // Academic programs are loaded and then read through getAcademicList, while loadServices
        // and loadFacilities return their LiveData themselves.
        services.loadAcademicPrograms();
        assertEquals(4, await(services.getAcademicList()).size());
        assertEquals(1, await(services.loadServices()).size());
        assertEquals(2, await(services.loadFacilities()).size());
    }

    @Test
    public void anErrorStatusGivesEmptyServiceLists() throws Exception {
        // The server maps no path under /missing/, so every request gets 404; ApiClient reads this
        // URL on each createService call.
        ApiClient.setBaseUrl("http://localhost:" + server.getPort() + "/missing/");
        assertEveryServiceListIsEmpty();
    }

    @Test
    public void anUnreachableServerGivesEmptyServiceLists() throws Exception {
        // With the server stopped, the calls fail to connect instead of getting an error status.
        server.stop();
        assertEveryServiceListIsEmpty();
    }

    /**
     * Both failure tests share this check: each list must arrive, so await does not time out, and
     * it must be empty.
     */
    private void assertEveryServiceListIsEmpty() throws InterruptedException {
        ServiceViewModel services = viewModel(ServiceViewModel.class);
        assertTrue(await(services.getServicesList()).isEmpty());
        services.loadAcademicPrograms();
        assertTrue(await(services.getAcademicList()).isEmpty());
        assertTrue(await(services.loadServices()).isEmpty());
        assertTrue(await(services.loadFacilities()).isEmpty());
    }
}
