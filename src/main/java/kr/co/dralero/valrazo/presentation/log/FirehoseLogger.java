/*
 * Buffers analytics events as JSON and ships them to Kinesis Firehose delivery streams through the
 * AWS mobile recorder, stamping each event with a clock that is corrected by NTP. recordAt first
 * asks NtpClock whether a sync is due; if so, the event is parked and an AsyncTask fetches network
 * time, after which applyNetworkTime replays the parked events through recordAt. Otherwise the
 * event gets its time fields, a SendRecordTask that saves it locally is queued on SerialExecutor,
 * and a debounced flush is scheduled one second later. That flush queues submitAllRecords behind
 * the saves on the same serial queue.
 */
package kr.co.dralero.valrazo.presentation.log;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.regions.Regions;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import org.json.JSONObject;
import timber.log.Timber;

public class FirehoseLogger {
    /**
     * Stream names that callers pass as streamName; saveRecord uses them as the delivery stream to
     * write to.
     */
    public static final String SESSION_OPENED_STREAM = "valrazo-log-session-opened";
    public static final String INSTALL_STREAM = "valrazo-log-install";
    public KinesisFirehoseRecorder recorder;
    public Context appContext;
    /**
     * Created lazily and shared by send and flush tasks, so a submit runs only after every save
     * queued before it.
     */
    public SerialExecutor executor;
    public Handler handler;
    /**
     * The flush Runnable currently posted to handler, or null when none is pending.
     */
    public Runnable pendingFlush;
    public final long flushDelayMillis = 1000; // 1 second
    public NtpClock clock = new NtpClock();
    /**
     * When true, flush returns early; records are still saved locally and scheduleFlush keeps
     * posting flushes.
     */
    public boolean paused = false;

    public static FirehoseLogger instance = null;
    public static boolean isDebugBuild() {
        return false;
    }

    public static boolean isStagingBuild() {
        return false;
    }

    public static boolean isLocalBuild() {
        return false;
    }



    /**
     * Keeps the application context, so the long-lived singleton does not hold the shorter-lived
     * Context it was given.
     */
    public FirehoseLogger(Context context)	{
        appContext = context.getApplicationContext();
    }

    /**
     * After the first call, the context argument is ignored and the existing instance is returned.
     */
    public static FirehoseLogger getInstance(Context context) {
        if (instance == null || instance.appContext == null) {
            instance = new FirehoseLogger(context);
        }

        return instance;
    }

    public final KinesisFirehoseRecorder getOrCreateRecorder() {
        if (recorder == null) {
            // Cognito credentials for the identity pool in AP_NORTHEAST_2; they sign the
            // recorder's uploads.
            CognitoCachingCredentialsProvider credentials = new CognitoCachingCredentialsProvider(
                    appContext.getApplicationContext(), // get the context for the application
                    "ap-northeast-2:00000000-0000-0000-0000-000000000000", // Identity Pool ID
                    Regions.AP_NORTHEAST_2 // Region
            );
            // Records are stored under the private app directory "aws-kinesis-firehose" (mode 0)
            // and delivered to US_WEST_2.
            recorder = new KinesisFirehoseRecorder(appContext.getDir(
                    "aws-kinesis-firehose", 0), Regions.US_WEST_2, credentials);

            // Raises the SDK's java.util.logging threshold so that only warnings and errors are
            // printed.
            Logger firehoseLog = Logger.getLogger("com.amazonaws");
            firehoseLog.setLevel(Level.WARNING);
        }
        return recorder;
    }

    /**
     * Debounces flushing: each call removes the previous post and posts again. Records at 0, 400
     * and 800 ms therefore give one flush at 1800 ms.
     */
    public final void scheduleFlush() {
        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so the first scheduleFlush must
            // run on a thread that has one.
            handler = new Handler();
        }
        if (pendingFlush != null) {
            handler.removeCallbacks(pendingFlush);
        }

        pendingFlush = new Runnable() {
            @Override
            public void run() {
                flush();
            }
        };
        handler.postDelayed(pendingFlush, flushDelayMillis);
    }

    public void record(final JSONObject data, String streamName) {
        long time = System.currentTimeMillis();
        recordAt(data, streamName, time);
    }

    /**
     * Dropped silently when there is no context. systemTimeMillis is the capture time, which may
     * be earlier than now when a parked record is replayed.
     */
    public void recordAt(final JSONObject data, String streamName, final long systemTimeMillis) {
        if (appContext == null) {
            return;
        }

        final String RECORD_KEY = "time";
        final String TIME_KEY = "timestamp";

        try {
            
            // Until a sync succeeds, the record waits with its capture time and is converted once
            // the offset is known.
            if (clock.needsSync()) {
                clock.enqueue(new LogRecord(data, streamName, systemTimeMillis));
                clock.requestSync();
                return;
            }
            
            // With offsetMillis 420000 and a capture time of 1,000,000, networkTime is 1,420,000.
            long networkTime = clock.toNetworkTime(systemTimeMillis);
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
            fmt.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            String local = fmt.format(new Date(networkTime));

            // Keys already present are kept, so values supplied by the caller win; the caller's
            // JSONObject is changed in place.
            if (!data.has(RECORD_KEY)) {
                data.putOpt(RECORD_KEY, local);
            }
            if (!data.has(TIME_KEY)) {
                data.putOpt(TIME_KEY, networkTime);
            }

            if (isDebugBuild() || isLocalBuild() || isStagingBuild()) {
                // Copied through a string round trip, so the removals affect only the logged copy
                // and not the data sent.
                JSONObject debugData = new JSONObject(data.toString());
                debugData.remove("user_index");
                debugData.remove("platform");
                debugData.remove("app_version");
                debugData.remove("uuid");
                debugData.remove("session_id");
                debugData.remove("device_model");
                debugData.remove("adid");
                debugData.remove("serial_num");
                debugData.remove("application_id");
                debugData.remove("os_version");
                Timber.tag("Firehose").d(debugData + " " + streamName);
            }

            if (executor == null) {
                executor = new SerialExecutor();
            }

            // The save is queued before the flush is scheduled, so the submit that the flush
            // queues runs after it.
            executor.execute(new SendRecordTask(data, streamName));

            scheduleFlush();

        } catch (Exception e) {
            // Any exception, including a JSON error, is logged here and not rethrown to the
            // caller.
            Timber.tag("Firehose").e(e, e.toString());
        }
    }

    /**
     * Keeps the original capture time, so a replayed event is stamped when it happened and not
     * when the sync finished.
     */
    public class LogRecord {
        public JSONObject data;
        public String streamName;
        public long timeMillis;

        public LogRecord(JSONObject data, String streamName, long timeMillis) {
            this.data = data;
            this.streamName = streamName;
            this.timeMillis = timeMillis;
        }
    }

    public class NtpClock {
        public static final String NTP_HOST = "time.google.com";

        /**
         * Added to system time; it stays 0 when the clock is within five minutes of the server.
         */
        public long offsetMillis = 0L;
        /**
         * Server time from the last sync; 0 means no sync yet, which makes needsSync true.
         */
        public long networkTime = 0L;
        public ArrayList<LogRecord> pendingRecords; // 보류중인 레코드
        public boolean syncing = false; // 동기화중?
        public long syncFailures = 0L;

        public NtpClock() {
        }

        public long toNetworkTime(long systemTimeMillis) {
            return systemTimeMillis + offsetMillis;
        }

        /**
         * If the last sync set networkTime to T with offset 0, a check made one hour and 1 ms
         * later returns true, so a new sync is requested.
         */
        public boolean needsSync() {
            if (networkTime == 0) {
                return true;
            }

            if (networkTime > 0 && System.currentTimeMillis() + offsetMillis - networkTime > 60L * 60L * 1000L) {
                return true;
            }

            return false;
        }

        // FetchNetworkTime
        public class NetworkTimeTask extends AsyncTask<Void, Void, Long> {

            /**
             * Runs off the main thread because the NTP query does network I/O.
             */
            @Override
            public Long doInBackground(Void... voids) {
                return fetchNetworkTime();
            }

            @Override
            public void onPostExecute(Long networkTime) {
                super.onPostExecute(networkTime);
                // A value of 0 means failure. The first and second consecutive failures leave
                // records parked until the next recordAt retries. The third falls back to system
                // time, so the parked records are released.
                if (networkTime == 0) {
                    syncFailures++;
                    if (syncFailures >= 3) {
                        syncFailures = 0L;
                        applyNetworkTime(System.currentTimeMillis());
                    }
                } else {
                    applyNetworkTime(networkTime);
                }
                // Cleared only after the replay, so records that arrive during it do not start
                // another task.
                syncing = false;
            }

            /**
             * Runs on the calling thread before execute returns, so a second requestSync right
             * away sees syncing as true.
             */
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                syncing = true;
            }
        }

        // NTP 서버에서 현재 시간을 가져온다. 실패하면 0을 반환한다.
        public final long fetchNetworkTime() {

            long previousNtpTime = 0;
            NTPUDPClient client = new NTPUDPClient();
            // Waits at most 10 seconds for a reply before the call fails into the catch block.
            client.setDefaultTimeout(10000);
            InetAddress inetAddress;
            try {
                inetAddress = InetAddress.getByName(NTP_HOST);
                TimeInfo timeInfo = client.getTime(inetAddress);
                // Takes the server's transmit timestamp as is, with no adjustment for round-trip
                // delay.
                long returnTime = timeInfo.getMessage().getTransmitTimeStamp().getTime();   //server time
                previousNtpTime = returnTime;
                Date time = new Date(returnTime);
                Log.e("Firehose", "Time from " + NTP_HOST + ": " + time);

            } catch (Exception e) {
                Log.e("Firehose", "Time Exception " + NTP_HOST + ": " + e);
            } finally {
                // Closes the UDP socket on both success and failure.
                client.close();
            }
            return previousNtpTime;
        }

        public void enqueue(LogRecord record) {
            if (pendingRecords == null) {
                pendingRecords = new ArrayList<>();
            }
            pendingRecords.add(record);
        }

        public void requestSync() {
            if (!syncing) {
                new NetworkTimeTask().execute();
            }
        }

        /**
         * If the server is 3 minutes ahead, offsetMillis becomes 0. If it is 7 minutes ahead,
         * offsetMillis becomes 420000 and every later record shifts by that amount.
         */
        public final void applyNetworkTime(long networkTime) {
            // check the network time with the systemClock networkTime
            this.networkTime = networkTime;
            long serverOffset = this.networkTime - System.currentTimeMillis();
            if (Math.abs(serverOffset) < 5L * 60L * 1000L) {
                offsetMillis = 0L;
            } else {
                offsetMillis = serverOffset;
            }
            Log.e("Firehose", "networkTime = " + this.networkTime);
            Log.e("Firehose", "networkTimeOffset = " + serverOffset);

            Log.e("Firehose", "offset = " + offsetMillis + " := " + offsetMillis / 1000L / 60L);
            // Replays parked records now that networkTime is non-zero, so needsSync is false and
            // they go straight to sending.
            flushPending();
        }

        public final void flushPending() {
            if (pendingRecords != null) {
                for (int i = 0; i < pendingRecords.size(); i++) {
                    LogRecord r = pendingRecords.get(i);
                    recordAt(r.data, r.streamName, r.timeMillis);
                }
                // The list is dropped after the replay, and enqueue creates a new one when the
                // next record is parked.
                pendingRecords = null;
            }
        }

    }

    /**
     * Saves one event into the recorder's local store; the upload happens later, in the flush
     * task.
     */
    public class SendRecordTask implements Runnable {
        public JSONObject data;
        public String streamName;

        public SendRecordTask(JSONObject data, String streamName) {
            this.data = data;
            this.streamName = streamName;
        }

        @Override
        public void run() {
            try {
                KinesisFirehoseRecorder recorder = getOrCreateRecorder();
				// The newline keeps records line-delimited when the stream concatenates them.
				recorder.saveRecord(data.toString() + "\n", streamName);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Runs one task at a time, in submission order, on AsyncTask's shared thread pool.
     */
    public class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        public Runnable running;

        public synchronized void execute(final Runnable r) {
            queue.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // In finally, so the next task still starts even when this one throws.
                        scheduleNext();
                    }
                }
            });
            // Starts the chain only when it is idle; otherwise the running task's finally picks up
            // the new entry.
            if (running == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // running becomes null when the queue is empty, which tells the next execute to
            // restart the chain.
            if ((running = queue.poll()) != null) {
                try {
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(running);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        }
    }

    /**
     * Skips the submit when there is no context or while paused; otherwise it queues the submit
     * behind pending saves.
     */
    public void flush() {

        if (appContext == null) {
            return;
        }

        if (paused) {
            return;
        }
        if (executor == null) {
            executor = new SerialExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    KinesisFirehoseRecorder recorder = getOrCreateRecorder();
                    recorder.submitAllRecords();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        });
        // Cancels any flush still posted, since this call already covers it; when run from that
        // post, removing it does nothing.
        cancelScheduledFlush();
    }

    public final void cancelScheduledFlush() {
        if (handler != null && pendingFlush != null) {
            handler.removeCallbacks(pendingFlush);
        }
        // Cleared in every case, so scheduleFlush does not try to remove a stale Runnable.
        pendingFlush = null;
    }
}
