/*
 * Holds one unit of scheduled work: its id, worker class, state, data, constraints and timing,
 * with the same defaults set in both constructors. The copy constructor builds new Data and
 * Constraints objects from the source's and assigns the other fields directly.
 * calculateNextRunTime combines the timing fields with lastEnqueueTime and the current clock to
 * give the next run time, choosing backoff, one-time or periodic rules. equals and hashCode cover
 * all eighteen fields, and WorkSpecIdAndState pairs an id with a state.
 */
package unnamed;

public final class WorkSpec {
    public androidx.work.BackoffPolicy backoffPolicy;
    /**
     * This is the base backoff delay in milliseconds, which calculateNextRunTime scales by
     * runAttemptCount.
     */
    public long backoffDelayDuration;
    public androidx.work.Data inputData;
    public String inputMergerClassName;
    public boolean expedited;
    /**
     * A nonzero value marks the spec as periodic, and for a periodic spec it is compared with
     * intervalDuration to choose the next-run formula.
     */
    public long flexDuration;
    public String id;
    public long initialDelay;
    public long intervalDuration;
    public androidx.work.Constraints constraints;
    /**
     * A value of 0 means never enqueued, and calculateNextRunTime then starts from the current
     * time.
     */
    public long lastEnqueueTime;
    public androidx.work.OutOfQuotaPolicy outOfQuotaPolicy;
    public androidx.work.Data outputData;
    public long periodStartTime;
    public long periodicTimeFlex;
    public int runAttemptCount;
    public androidx.work.WorkInfo.State state;
    public String workerClassName;

    static {
        androidx.work.Logger.tagWithPrefix("WorkSpec");
    }

    public WorkSpec(String id, String workerClassName) {
        this.state = androidx.work.WorkInfo.State.ENQUEUED;
        this.inputData = androidx.work.Data.EMPTY;
        this.outputData = androidx.work.Data.EMPTY;
        this.constraints = androidx.work.Constraints.NONE;
        this.backoffPolicy = androidx.work.BackoffPolicy.EXPONENTIAL;
        this.backoffDelayDuration = androidx.work.WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS;
        this.periodicTimeFlex = -1;
        this.outOfQuotaPolicy = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * The defaults are set first and then overwritten from workSpec. Data and Constraints go
     * through their copy constructors, while strings and enums are assigned as they are.
     */
    public WorkSpec(WorkSpec workSpec) {
        this.state = androidx.work.WorkInfo.State.ENQUEUED;
        this.inputData = androidx.work.Data.EMPTY;
        this.outputData = androidx.work.Data.EMPTY;
        this.constraints = androidx.work.Constraints.NONE;
        this.backoffPolicy = androidx.work.BackoffPolicy.EXPONENTIAL;
        this.backoffDelayDuration = androidx.work.WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS;
        this.periodicTimeFlex = -1;
        this.outOfQuotaPolicy = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        this.id = workSpec.id;
        this.workerClassName = workSpec.workerClassName;
        this.state = workSpec.state;
        this.inputMergerClassName = workSpec.inputMergerClassName;
        this.outputData = new androidx.work.Data(workSpec.outputData);
        this.inputData = new androidx.work.Data(workSpec.inputData);
        this.intervalDuration = workSpec.intervalDuration;
        this.flexDuration = workSpec.flexDuration;
        this.initialDelay = workSpec.initialDelay;
        this.constraints = new androidx.work.Constraints(workSpec.constraints);
        this.runAttemptCount = workSpec.runAttemptCount;
        this.backoffPolicy = workSpec.backoffPolicy;
        this.backoffDelayDuration = workSpec.backoffDelayDuration;
        this.lastEnqueueTime = workSpec.lastEnqueueTime;
        this.periodStartTime = workSpec.periodStartTime;
        this.periodicTimeFlex = workSpec.periodicTimeFlex;
        this.expedited = workSpec.expedited;
        this.outOfQuotaPolicy = workSpec.outOfQuotaPolicy;
    }

    /**
     * Covers three cases: backoff after a failed attempt, a one-time spec (no flex) after its
     * initial delay, and a periodic spec, whose flexDuration is nonzero.
     */
    public long calculateNextRunTime() {
        long backoff;
        // Backoff applies only to a spec that is ENQUEUED after at least one attempt. It is
        // measured from lastEnqueueTime and capped at MAX_BACKOFF_MILLIS.
        if (this.state == androidx.work.WorkInfo.State.ENQUEUED && this.runAttemptCount > 0) {
            if (this.backoffPolicy == androidx.work.BackoffPolicy.LINEAR) {
                // For example, a delay of 30000 with 3 attempts gives 90000.
                backoff = this.backoffDelayDuration * this.runAttemptCount;
            } else {
                // Math.scalb multiplies by 2 to the power of attempts minus 1, so a delay of 30000
                // with 3 attempts gives 120000.
                backoff = (long) Math.scalb((float) this.backoffDelayDuration, this.runAttemptCount - 1);
            }
            return this.lastEnqueueTime + Math.min(androidx.work.WorkRequest.MAX_BACKOFF_MILLIS, backoff);
        } else if (!isPeriodic()) {
            // A spec never enqueued (lastEnqueueTime 0) counts its initial delay from now.
            long start = this.lastEnqueueTime;
            if (start == 0) {
                start = System.currentTimeMillis();
            }
            return start + this.initialDelay;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Worked example when never enqueued: now 1000, initialDelay 50, interval 600, flex
            // 200 gives 1000 + 50 + 600 - 200 = 1450.
            long start = this.lastEnqueueTime == 0 ? currentTimeMillis + this.initialDelay : this.lastEnqueueTime;
            // When flex and interval differ, an enqueued spec runs one full interval after
            // lastEnqueueTime. For example, lastEnqueueTime 5000 with interval 600 gives 5600.
            if (this.flexDuration != this.intervalDuration) {
                return start + this.intervalDuration + (this.lastEnqueueTime == 0 ? -1 * this.flexDuration : 0);
            }
            // When flexDuration equals intervalDuration, the interval is added only if the spec
            // was enqueued before.
            return start + (this.lastEnqueueTime != 0 ? this.intervalDuration : 0);
        }
    }

    /* Return true if the constraints differ from the default ones. */
    public boolean hasConstraints() {
        return !androidx.work.Constraints.NONE.equals(this.constraints);
    }

    /**
     * A spec counts as periodic only when flexDuration is nonzero, and intervalDuration is not
     * consulted.
     */
    public boolean isPeriodic() {
        return this.flexDuration != 0;
    }

    /**
     * The primitive, id, state and worker checks come first and short-circuit before the Data and
     * Constraints comparisons. id and workerClassName must not be null here.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkSpec workSpec = (WorkSpec) obj;
        if (this.intervalDuration != workSpec.intervalDuration || this.flexDuration != workSpec.flexDuration || this.initialDelay != workSpec.initialDelay || this.runAttemptCount != workSpec.runAttemptCount || this.backoffDelayDuration != workSpec.backoffDelayDuration || this.lastEnqueueTime != workSpec.lastEnqueueTime || this.periodStartTime != workSpec.periodStartTime || this.periodicTimeFlex != workSpec.periodicTimeFlex || this.expedited != workSpec.expedited || !this.id.equals(workSpec.id) || this.state != workSpec.state || !this.workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        String inputMerger = this.inputMergerClassName;
        // inputMergerClassName may be null, and two nulls count as equal.
        if (inputMerger == null ? workSpec.inputMergerClassName != null : !inputMerger.equals(workSpec.inputMergerClassName)) {
            return false;
        }
        if (this.outputData.equals(workSpec.outputData) && this.inputData.equals(workSpec.inputData) && this.constraints.equals(workSpec.constraints) && this.backoffPolicy == workSpec.backoffPolicy) {
            return this.outOfQuotaPolicy == workSpec.outOfQuotaPolicy;
        }
        return false;
    }

    /**
     * Folds all fields with multiplier 31 in a fixed order, and each long is reduced to an int by
     * XOR of its high and low halves. id, state, workerClassName, both Data fields, constraints
     * and both policies must be non-null.
     */
    public int hashCode() {
        int hashCode = (((this.id.hashCode() * 31) + this.state.hashCode()) * 31 + this.workerClassName.hashCode()) * 31;
        hashCode = (hashCode + (this.inputMergerClassName != null ? this.inputMergerClassName.hashCode() : 0)) * 31;
        hashCode = (this.outputData.hashCode() + hashCode) * 31;
        hashCode = (this.inputData.hashCode() + hashCode) * 31;
        long interval = this.intervalDuration;
        long flex = this.flexDuration;
        long delay = this.initialDelay;
        int result = ((this.constraints.hashCode() + (((hashCode + (int) (interval ^ (interval >>> 32))) * 31 + (int) (flex ^ (flex >>> 32))) * 31 + (int) (delay ^ (delay >>> 32))) * 31) * 31 + this.runAttemptCount) * 31;
        result = (this.backoffPolicy.hashCode() + result) * 31;
        long backoffDelay = this.backoffDelayDuration;
        long lastEnqueue = this.lastEnqueueTime;
        long periodStart = this.periodStartTime;
        long periodicFlex = this.periodicTimeFlex;
        result = (((((result + (int) (backoffDelay ^ (backoffDelay >>> 32))) * 31 + (int) (lastEnqueue ^ (lastEnqueue >>> 32))) * 31 + (int) (periodStart ^ (periodStart >>> 32))) * 31 + (int) (periodicFlex ^ (periodicFlex >>> 32))) * 31 + (this.expedited ? 1 : 0)) * 31;
        return this.outOfQuotaPolicy.hashCode() + result;
    }

    public String toString() {
        // Only the id is shown.
        return "{WorkSpec: " + this.id + "}";
    }

    /**
     * Pairs an id with a state, and both values take part in equality and the hash. id must be
     * non-null for equals and hashCode, and state must be non-null for hashCode.
     */
    public static class WorkSpecIdAndState {
        public String id;
        public androidx.work.WorkInfo.State state;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WorkSpecIdAndState)) {
                return false;
            }
            WorkSpecIdAndState workSpecIdAndState = (WorkSpecIdAndState) obj;
            if (this.state != workSpecIdAndState.state) {
                return false;
            }
            return this.id.equals(workSpecIdAndState.id);
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + this.state.hashCode();
        }
    }
}
