package unnamed;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Buffers events in a bounded queue that is flushed at a fixed interval. */
public final class ThrottledEventQueue implements EventReporter {
    /** The maximum size of the pending events {@link Queue}. */
    public final int maxQueueSize;

    /** Queue of all pending events. */
    public final Queue<ReportEvent> pendingEvents;

    /** Set once a dropped_event has been queued, so that only one is added. */
    public final AtomicBoolean droppedFlag;

    /** The forwarding client */
    public final EventReporter delegate;

    /**
     * Creates an instance of the ThrottledEventQueue.
     *
     * @param delegate the {@link EventReporter} delegate instance
     * @param scheduler the {@link ScheduledExecutorService} on which to schedule the flush
     */
    public ThrottledEventQueue(EventReporter delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.pendingEvents = new LinkedBlockingQueue<>();
        // The limit is read once here, so later flag changes do not affect this instance.
        this.maxQueueSize = AdsSettings.INSTANCE.flags.get(AdFlags.EVENT_QUEUE_LIMIT);
        this.droppedFlag = new AtomicBoolean(false);

        // Flush the queue every interval.
        int flushInterval = AdsSettings.INSTANCE.flags.get(AdFlags.EVENT_FLUSH_INTERVAL_MS);
        // The first flush comes one interval after construction. The interval must be positive, or
        // scheduling throws.
        scheduler.scheduleAtFixedRate(new QueueFlushTask(this), flushInterval, flushInterval, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void enqueue(ReportEvent event) {
        // Once full, new events are discarded. Only the first overflow queues a dropped_event
        // marker, one past the limit. Further overflows are dropped silently while droppedFlag
        // stays set.
        if (pendingEvents.size() >= maxQueueSize) {
            if (droppedFlag.getAndSet(true)) {
                return;
            }

            ReportEvent droppedEvent = ReportEvent.create("dropped_event");
            // Assumes getParams returns a HashMap, or the cast throws. The marker keeps only the
            // dropped event's action.
            HashMap<String, String> params = (HashMap<String, String>) event.getParams();
            if (params.containsKey("action")) {
                droppedEvent.params.put("dropped_action", params.get("action"));
            }

            pendingEvents.offer(droppedEvent);
        } else {
            pendingEvents.offer(event);
        }
    }

    @Override
    public final String getEventId(ReportEvent instance) {
        // Event ids come from the delegate unchanged.
        return delegate.getEventId(instance);
    }
}
