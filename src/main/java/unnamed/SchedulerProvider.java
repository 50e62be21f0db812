/*
 * Supplies an Executor together with the AdRequestInfo of a request.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SchedulerProvider<U extends RequestComponentBuilder<A>, A extends RequestComponent> {
    Executor getExecutor();

    AdRequestInfo getRequestInfo();
}
