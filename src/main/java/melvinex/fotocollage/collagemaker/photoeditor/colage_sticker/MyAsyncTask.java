/*
 * Runs an image import on a worker thread and hands the result back through a Handler. execute is
 * allowed once per task: it marks the task running, shows a loading dialog, stores the params and
 * submits the FutureTask to a shared pool. WorkerTask takes the first Uri and decodes it into the
 * ImageImporter.ImportTask. The future's done() posts a what=1 message, and the handler then
 * copies the image to the importer, calls onImageImported, closes the dialog and sets state to 3.
 * The code assumes every instance is an ImageImporter.ImportTask.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.EnumUtils;
import unnamed.ImageImporter;
import unnamed.Strings;

public abstract class MyAsyncTask<Params, Progress, Result> {
    /**
     * execute looks up the current state through this table. A slot value of 1 raises "already
     * running" and 2 raises "already executed". Only slots 1 and 2 are filled, so every other slot
     * holds 0 and falls through without an error.
     */
    public static class StatusSwitchMap {
        public static final int[] indices;

        static {
            indices = new int[EnumUtils.statusValues().length];

            indices[1] = 1;

            indices[2] = 2;
        }
    }

    public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] params;
    }

    public static class AsyncResult<Data> {
        public final MyAsyncTask task;
        public final Data[] data;

        public AsyncResult(MyAsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    /**
     * Runs on the looper the no-arg Handler constructor bound to, which is the looper of the
     * thread that initialized the class. done() only ever posts what=1.
     */
    public static class MyAsyncTaskHandler extends Handler {
        @Override
        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        public void handleMessage(Message msg) {
            AsyncResult result = (AsyncResult) msg.obj;
            switch (msg.what) {
                case 1:
                    ImageImporter.ImportTask task = (ImageImporter.ImportTask) result.task;
                    ImageImporter importer = task.owner;
                    // The image is stored before onImageImported is called so that the callback
                    // can read it.
                    importer.image = task.image;
                    importer.onImageImported(task.uri);

                    // A failed dismiss is swallowed so that the state still reaches 3.
                    try {
                        task.progressDialog.dismiss();
                    } catch (Exception ignored) {

                    }

                    result.task.state = 3;
                    break;
                case 2:
                case 3:
                    Objects.requireNonNull(result.task);
                    break;
            }
        }

    }

    /**
     * The pool has 1 core thread, at most 10 threads and a queue of 10. ThreadPoolExecutor starts
     * extra threads only after the queue is full, so at most 20 tasks can be outstanding, and the
     * next submission is rejected.
     */
    public static final ThreadPoolExecutor THREAD_POOL;

    static {
        NamedThreadFactory sThreadFactory = new NamedThreadFactory();
        BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(10);

        THREAD_POOL = new ThreadPoolExecutor(1, 10, 10L, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
    }

    public static final MyAsyncTaskHandler handler = new MyAsyncTaskHandler();

    public final WorkerCallable<Params, Result> worker;
    public final FutureTask<Result> future;

    // 1 = pending, 2 = running, 3 = finished
    public volatile int state;

    public MyAsyncTask() {
        worker = new WorkerTask();

        future = new FutureTask<Result>(worker) {
            // Runs on the worker thread after call() ends. WorkerTask always returns null, so the
            // message carries a null result. The task itself is what carries the image.
            @Override
            public void done() {
                Message message;
                Result result = null;

                try {
                    result = get();
                } catch (InterruptedException e) {
                    Log.w("MyAsyncTask", e);
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
                } catch (Throwable t) {
                    new RuntimeException("An error occured while executing doInBackground()", t);
                }

                message = handler.obtainMessage(1, new AsyncResult<Result>(MyAsyncTask.this, result));
                message.sendToTarget();
            }
        };

        state = 1;
    }

    /**
     * The state check makes a second execute throw, whether the task is running (2) or finished
     * (3).
     */
    public final MyAsyncTask<Params, Progress, Result> execute(Params... params) {
        if (state != 1) {
            switch (StatusSwitchMap.indices[EnumUtils.ordinal(state)]) {
                case 1:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case 2:
                    throw new IllegalStateException("Cannot execute task:" + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        // The state is marked running before the dialog shows, so an immediate second call is
        // refused.
        state = 2;

        // Show the loading dialog before the work starts
        ImageImporter.ImportTask task = (ImageImporter.ImportTask) this;
        ImageImporter importer = task.owner;
        importer.loadingMessage = importer.context.getString(R.string.loading_image);
        // The dialog is shown on the caller's thread before the work is queued, so it is visible
        // while decoding runs. Any failure to show it is ignored.
        try {
            task.progressDialog = new ProgressDialog(task.owner.context);
            task.progressDialog.setMessage(task.owner.loadingMessage);
            task.progressDialog.show();
        } catch (Exception ignored) {

        }

        // The params are stored before submission so that call() can read them on the worker
        // thread.
        worker.params = params;

        THREAD_POOL.execute(future);

        return this;
    }

    public class WorkerTask extends WorkerCallable<Params, Result> {
        @Override
        public Result call() throws Exception {
            // The background thread priority keeps decoding from competing with the UI thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // Only the first Uri is used. With a null array the task keeps the uri it already had.
            // An empty array throws inside the try, is printed, and also keeps the earlier uri.
            ImageImporter.ImportTask task = (ImageImporter.ImportTask) MyAsyncTask.this;
            Uri[] uris = (Uri[]) params;
            if (uris != null) {
                try {
                    task.uri = uris[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Uri uri = task.uri;
            if (uri != null) {
                try {
                    // If decodeImage throws IOException, task.image keeps its previous value, and
                    // the handler copies that value to the importer.
                    task.image = task.owner.decodeImage(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Threads are named "MyAsyncTask #1", "MyAsyncTask #2" and so on, counting up across the
     * process.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, Strings.builder("MyAsyncTask #").append(threadNumber.getAndIncrement()).toString());
        }
    }

}
