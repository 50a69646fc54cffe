/*
 * Uses a real SQLite database, through SonarDatabaseHelper on the Robolectric application, wrapped
 * by the DAO. The DAO is given a read-write lock by the caller and is initialized with the helper
 * before any insert or read. Each report is a request whose fields are set on a builder. The test
 * looks for the session id inside the stored JSON and for the sdk version on the record.
 */
package com.amazon.avod.sonarclientsdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.amazon.avod.sonarclientsdk.database.report.SonarReportRecord;
import com.amazon.pvsonaractionservice.AnalyzeRequest;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Sonar keeps the reports it could not send in its database and sends them later: a stored report
 * comes back as the JSON of the request, and the sent ones are removed by id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SonarReportStoreTest {

    @Test
    public void storedReportsComeBackUntilTheSentOnesAreRemoved() {
        SqlLiteSonarReporterDAO reports = new SqlLiteSonarReporterDAO(new ReentrantReadWriteLock());
        reports.initialize(new SonarDatabaseHelper(RuntimeEnvironment.getApplication()));

        assertTrue(reports.insertReport(report("11", "session-a")));
        assertTrue(reports.insertReport(report("12", "session-b")));

        List<SonarReportRecord> stored = reports.readReports();
        assertEquals(2, stored.size());
        // The test does not rely on the order readReports returns, so the record for id 11 is
        // picked by its id.
        SonarReportRecord first = stored.get(0).getReportId().equals("11") ? stored.get(0) : stored.get(1);
        assertEquals("1.4", first.getSdkVersion());
        // The session id is matched in quotes, as a JSON string value, and the report text is the
        // failure message.
        assertTrue(first.getReport(), first.getReport().contains("\"session-a\""));

        // removeReports and clear return how many rows they deleted, which is one each here.
        assertEquals(1, reports.removeReports(ImmutableList.of("11")));
        List<SonarReportRecord> left = reports.readReports();
        assertEquals(1, left.size());
        assertEquals("12", left.get(0).getReportId());

        assertEquals(1, reports.clear());
        assertTrue(reports.readReports().isEmpty());
    }

    private static AnalyzeRequest report(String reportId, String sessionId) {
        AnalyzeRequest.Builder builder = new AnalyzeRequest.Builder();
        builder.reportId = reportId;
        builder.sessionId = sessionId;
        builder.currentTimeUTC = 1_700_000_000_000L;
        builder.deviceTypeId = "device-type";
        builder.triggerReports = ImmutableList.of();
        builder.playerType = "SDK";
        builder.sdkVersion = "1.4";
        builder.instructionSetId = "instructions-1";
        return new AnalyzeRequest(builder);
    }
}
