/*
 * Pairs an ApiKey with a Boolean TaskSource that is created fresh for each holder.
 */
package app.tasks;

import completion.TaskSource;

public final class AvailabilityHolder {
    public final TaskSource<Boolean> completionSource;
    public final ApiKey<?> apiKey;

    public AvailabilityHolder(ApiKey<?> apiKey) {
        this.completionSource = new TaskSource<>();
        this.apiKey = apiKey;
    }
}
