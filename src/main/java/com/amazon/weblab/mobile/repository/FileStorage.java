/*
 * Keeps a backup of weblab state as one JSON file per client identifier, inside an existing
 * directory that can be read and written. writeBackup serializes the app version, the session info
 * and the treatment assignments with FileStorageJSONParser. It writes that text to a temporary
 * file and renames the file over the backup. readBackup reads the whole file as UTF-8 text and
 * rebuilds a StorageEntity from it; a missing or empty file gives IOException, and malformed JSON
 * gives RuntimeException. The fields are protected so that subclasses can read the same file in
 * another way.
 */
package com.amazon.weblab.mobile.repository;

import com.amazon.weblab.mobile.metrics.MobileWeblabMetricTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Calendar;

import org.json.JSONException;

class FileStorage implements IStorage {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    protected File mDirectory;
    protected File mFile;
    protected final String mWeblabClientIdentifier;

    FileStorage(String directory, String weblabClientIdentifier) {
        // Null or empty arguments are checked first, then existence, directory type and read/write
        // access; each failure throws IllegalArgumentException.
        if (directory == null || directory.isEmpty()) {
            throw new IllegalArgumentException("directory cannot be null or empty");
        } else if (weblabClientIdentifier == null || weblabClientIdentifier.isEmpty()) {
            throw new IllegalArgumentException("directory cannot be null or empty");
        } else {
            this.mDirectory = new File(directory);
            File file = this.mDirectory;
            if (!file.exists()) {
                throw new IllegalArgumentException("Directory " + directory + " doesn't exist");
            } else if (!file.isDirectory()) {
                throw new IllegalArgumentException(directory + " is not a directory");
            } else if (file.canRead() && file.canWrite()) {
                this.mWeblabClientIdentifier = weblabClientIdentifier;
                // The backup file is named exactly after the client identifier, so two storages
                // with the same directory and identifier share one file.
                this.mFile = new File(directory, weblabClientIdentifier);
            } else {
                throw new IllegalArgumentException("Application needs a read and write access to " + directory);
            }
        }
    }

    private String readBackupFile() throws IOException {
        BufferedInputStream mInputReader = null;
        try {
            mInputReader = new BufferedInputStream(new FileInputStream(this.mFile));
            StringBuilder content = new StringBuilder();
            // Reads in chunks of 8192 bytes and appends the decoded text of each chunk until read
            // returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = mInputReader.read(buffer, 0, buffer.length);
                if (read != -1) {
                    content.append(new String(buffer, 0, read, UTF8_CHARSET));
                } else {
                    return content.toString();
                }
            }
        } finally {
            if (mInputReader != null) {
                mInputReader.close();
            }
        }
    }

    private void writeBackupFile(String content) throws IOException {
        BufferedOutputStream mOutputWriter = null;
        try {
            // The temporary name is the backup name, then the hash of the current time, then
            // ".tmp". It sits in the same directory, so the rename stays on one file system.
            File tmpFile = new File(this.mDirectory, this.mFile.getName() + Calendar.getInstance().getTime().hashCode() + ".tmp");
            mOutputWriter = new BufferedOutputStream(new FileOutputStream(tmpFile));
            mOutputWriter.write(content.getBytes(UTF8_CHARSET));
            // The flush before the rename hands every byte to the file before it takes the
            // backup's name. The stream itself is closed in the finally block, after the rename.
            mOutputWriter.flush();
            // When the rename fails, the backup file is not replaced and the caller gets an
            // IOException.
            if (!tmpFile.renameTo(this.mFile)) {
                throw new IOException("Cannot rename the temporary file to backup file.");
            }
        } finally {
            if (mOutputWriter != null) {
                mOutputWriter.close();
            }
        }
    }

    @Override // com.amazon.weblab.mobile.repository.IStorage
    public boolean hasBackup() {
        return this.mFile.exists();
    }

    @Override // com.amazon.weblab.mobile.repository.IStorage
    public void writeBackup(StorageEntity data) throws IOException, RuntimeException {
        if (data != null) {
            try {
                // Only the treatment values are written; the map keys are not stored separately.
                writeBackupFile(new FileStorageJSONParser().putApplicationVersion(data.getApplicationVersion()).putSessionInfo(data.getSessionInfo()).putTreatmentAssignments(data.getTreatments().values()).toString());
            } catch (JSONException jsonEx) {
                throw new RuntimeException("Data could not be parsed into a JSON String", jsonEx);
            }
        } else {
            throw new IllegalArgumentException("data can't be null");
        }
    }

    @Override // com.amazon.weblab.mobile.repository.IStorage
    public StorageEntity readBackup() throws IOException, RuntimeException {
        double startTime = (double) System.currentTimeMillis();
        if (hasBackup()) {
            String content = readBackupFile();
            if (content == null || content.isEmpty()) {
                // An empty file is treated like a missing one.
                throw new IOException();
            }
            try {
                FileStorageJSONParser parser = new FileStorageJSONParser(content);
                return new StorageEntity(parser.getApplicationVersion(), parser.getSessionInfo(), parser.getTreatmentAssignments(this.mWeblabClientIdentifier));
            } catch (JSONException jsonEx) {
                throw new RuntimeException("Stored data is in an unexpected format or it is corrupted", jsonEx);
            } finally {
                // Runs both on success and on a JSON failure. It does not run when reading the
                // file fails, because that happens before this try.
                MobileWeblabMetricTask.logTimerMetric("DefaultParserLatency", ((double) System.currentTimeMillis()) - startTime, this.mWeblabClientIdentifier);
            }
        } else {
            throw new IOException();
        }
    }
}
