// Stand-in for WorkManager's WorkRequest as the unused fragment unnamed/ListenableTask extends it (the real
// androidx.work.WorkRequest.Builder keeps id, workSpec and tags inside the library): only the members it names.
package unnamed;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {
    /**
     * Drops its arguments; WorkManager's WorkRequest keeps the id, work spec and tags.
     */
    public WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequestBase> {
        public UUID id = UUID.randomUUID();
        public WorkSpec workSpec;
        public Set<String> tags = new HashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }
    }
}
