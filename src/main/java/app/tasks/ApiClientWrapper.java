/*
 * Subclass of ApiClient whose constructor ignores its string argument and adds no behaviour.
 */
package app.tasks;

import api.ApiClient;

public class ApiClientWrapper extends ApiClient {
    public ApiClientWrapper(String str) {}
}
