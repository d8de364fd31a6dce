/*
 * Hands creation straight to ApiClient, so its current base URL and main-thread callbacks apply.
 */
package dynamic.school.network;

public class ObjServiceGenerator {

    public static <S> S create(Class<S> serviceClass) {
        return ApiClient.createService(serviceClass);
    }
}
