/*
 * A work request whose builder uses OverwritingInputMerger for input merging. The request copies
 * id, work spec and tags from its builder.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class ListenableTask
        extends WorkRequestBase
{

    public ListenableTask(Builder builder)
    {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder
            extends WorkRequestBase.Builder<Builder, ListenableTask>
    {

        /**
         * @param workerClass The {@link ListenableWorker} class to run
         */
        public Builder(Class<? extends ListenableWorker> workerClass)
        {
            super(workerClass);
            // Set after super(...), so it replaces any merger the base constructor put into the
            // spec.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }

}
