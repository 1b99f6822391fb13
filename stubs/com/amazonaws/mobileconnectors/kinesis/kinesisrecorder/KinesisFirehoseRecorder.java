// Stand-in for the AWS Kinesis Firehose recorder (not served by any registry; the delivery stream is an
// outside service). saveRecord queues records on disk, one file per stream, as the real recorder does;
// submitAllRecords has no service to reach, so it hands the queued records to nobody and clears them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class KinesisFirehoseRecorder {
    private final File directory;

    public KinesisFirehoseRecorder(File directory, Regions region, CognitoCachingCredentialsProvider credentials) {
        this.directory = directory;
        directory.mkdirs();
    }

    public void saveRecord(String data, String streamName) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(directory, streamName), true)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void submitAllRecords() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
