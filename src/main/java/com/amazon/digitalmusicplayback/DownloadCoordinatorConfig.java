/*
 * Carries the settings that DownloadCoordinator reads through getConfig and takes in updateConfig:
 * storage paths, foreground and background concurrency limits, size limits, an optional
 * notification period and page size, and a quality setting. Every field is final and set in the
 * constructor, and equals, hashCode and toString cover all twelve fields in the same order. Three
 * fields, DownloadStoragePathOwned, PrimaryDownloadStoragePathCatalog and QualitySetting, are used
 * without null checks in equals and hashCode, so both methods expect them non-null. The other
 * reference fields may be null and are handled explicitly.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

public final class DownloadCoordinatorConfig {
    final String DownloadStoragePathOwned;

    final String PrimaryDownloadStoragePathCatalog;

    final String QuickplayDownloadStoragePath;

    /**
     * The constructor stores this list reference and the getter returns that same reference, so
     * later changes to the list through either side show up in this object and change its equals
     * and hashCode results.
     */
    final ArrayList<String> AdditionalDownloadStoragePathsCatalog;

    /**
     * A boxed Long here and a boxed Integer for PageSize: null is a legal value distinct from
     * zero, and equals treats two nulls as equal.
     */
    final Long DownloadProgressNotificationPeriod;

    /**
     * A boolean, hashed as 1 for true and 0 for false.
     */
    final boolean FriendlyName;

    final int ConcurrentForegroundDownloads;

    final int ConcurrentBackgroundDownloads;

    final long MaximumStorageSize;

    final long MinimumFreeSpace;

    final Integer PageSize;

    final QualitySetting QualitySetting;

    /**
     * Stores every argument as given with no validation. Negative concurrency counts or sizes, or
     * a null in one of the three required fields, are accepted here and only surface later, for
     * instance as a NullPointerException from equals or hashCode.
     */
    public DownloadCoordinatorConfig(
            String DownloadStoragePathOwned,
            String PrimaryDownloadStoragePathCatalog,
            String QuickplayDownloadStoragePath,
            ArrayList<String> AdditionalDownloadStoragePathsCatalog,
            Long DownloadProgressNotificationPeriod,
            boolean FriendlyName,
            int ConcurrentForegroundDownloads,
            int ConcurrentBackgroundDownloads,
            long MaximumStorageSize,
            long MinimumFreeSpace,
            Integer PageSize,
            QualitySetting QualitySetting) {
        this.DownloadStoragePathOwned = DownloadStoragePathOwned;
        this.PrimaryDownloadStoragePathCatalog = PrimaryDownloadStoragePathCatalog;
        this.QuickplayDownloadStoragePath = QuickplayDownloadStoragePath;
        this.AdditionalDownloadStoragePathsCatalog = AdditionalDownloadStoragePathsCatalog;
        this.DownloadProgressNotificationPeriod = DownloadProgressNotificationPeriod;
        this.FriendlyName = FriendlyName;
        this.ConcurrentForegroundDownloads = ConcurrentForegroundDownloads;
        this.ConcurrentBackgroundDownloads = ConcurrentBackgroundDownloads;
        this.MaximumStorageSize = MaximumStorageSize;
        this.MinimumFreeSpace = MinimumFreeSpace;
        this.PageSize = PageSize;
        this.QualitySetting = QualitySetting;
    }

    public String getDownloadStoragePathOwned() {
        return DownloadStoragePathOwned;
    }

    public String getPrimaryDownloadStoragePathCatalog() {
        return PrimaryDownloadStoragePathCatalog;
    }

    public String getQuickplayDownloadStoragePath() {
        return QuickplayDownloadStoragePath;
    }

    public ArrayList<String> getAdditionalDownloadStoragePathsCatalog() {
        return AdditionalDownloadStoragePathsCatalog;
    }

    public Long getDownloadProgressNotificationPeriod() {
        return DownloadProgressNotificationPeriod;
    }

    public boolean getFriendlyName() {
        return FriendlyName;
    }

    public int getConcurrentForegroundDownloads() {
        return ConcurrentForegroundDownloads;
    }

    public int getConcurrentBackgroundDownloads() {
        return ConcurrentBackgroundDownloads;
    }

    public long getMaximumStorageSize() {
        return MaximumStorageSize;
    }

    public long getMinimumFreeSpace() {
        return MinimumFreeSpace;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public QualitySetting getQualitySetting() {
        return QualitySetting;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadCoordinatorConfig)) {
            return false;
        }
        DownloadCoordinatorConfig other = (DownloadCoordinatorConfig) obj;
        // The two required paths use equals directly, and the nullable fields use this == null ?
        // other == null : this.equals(other). The primitives use ==, and QualitySetting is
        // compared by reference with ==.
        return this.DownloadStoragePathOwned.equals(other.DownloadStoragePathOwned) && this.PrimaryDownloadStoragePathCatalog.equals(other.PrimaryDownloadStoragePathCatalog) && (this.QuickplayDownloadStoragePath == null ? (other.QuickplayDownloadStoragePath == null) : this.QuickplayDownloadStoragePath.equals(other.QuickplayDownloadStoragePath)) && (this.AdditionalDownloadStoragePathsCatalog == null ? (other.AdditionalDownloadStoragePathsCatalog == null) : this.AdditionalDownloadStoragePathsCatalog.equals(other.AdditionalDownloadStoragePathsCatalog)) && (this.DownloadProgressNotificationPeriod == null ? (other.DownloadProgressNotificationPeriod == null) : this.DownloadProgressNotificationPeriod.equals(other.DownloadProgressNotificationPeriod)) && this.FriendlyName == other.FriendlyName && this.ConcurrentForegroundDownloads == other.ConcurrentForegroundDownloads && this.ConcurrentBackgroundDownloads == other.ConcurrentBackgroundDownloads && this.MaximumStorageSize == other.MaximumStorageSize && this.MinimumFreeSpace == other.MinimumFreeSpace && (this.PageSize == null ? (other.PageSize == null) : this.PageSize.equals(other.PageSize)) && this.QualitySetting == other.QualitySetting;
    }

    @Override
    public int hashCode() {
        int __result = 17;
        // Folds the fields in declaration order as result = 31*result + fieldHash, with 0 for a
        // null optional field and 1 or 0 for the boolean; the first two path hashes are taken
        // without a null check.
        __result = 31 * __result + this.DownloadStoragePathOwned.hashCode();
        __result = 31 * __result + this.PrimaryDownloadStoragePathCatalog.hashCode();
        __result = 31 * __result + (this.QuickplayDownloadStoragePath == null ? 0 : this.QuickplayDownloadStoragePath.hashCode());
        __result = 31 * __result + (this.AdditionalDownloadStoragePathsCatalog == null ? 0 : this.AdditionalDownloadStoragePathsCatalog.hashCode());
        __result = 31 * __result + (this.DownloadProgressNotificationPeriod == null ? 0 : this.DownloadProgressNotificationPeriod.hashCode());
        __result = 31 * __result + (this.FriendlyName?1:0);
        __result = 31 * __result + this.ConcurrentForegroundDownloads;
        __result = 31 * __result + this.ConcurrentBackgroundDownloads;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32, as
        // Long.hashCode does. For example, 4294967297 (2^32 + 1) has high word 1 and low word 1,
        // so it contributes 1 ^ 1 = 0, the same as a size of 0.
        __result = 31 * __result + (int)(this.MaximumStorageSize ^ (this.MaximumStorageSize >>> 32));
        __result = 31 * __result + (int)(this.MinimumFreeSpace ^ (this.MinimumFreeSpace >>> 32));
        __result = 31 * __result + (this.PageSize == null ? 0 : this.PageSize.hashCode());
        __result = 31 * __result + this.QualitySetting.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because StringBuilder.append writes that for a null
        // reference, and the list prints through ArrayList.toString, as in [a, b].
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadCoordinatorConfig");
        builder.append("{");
        builder.append("DownloadStoragePathOwned");
        builder.append("=");
        builder.append(this.DownloadStoragePathOwned);
        builder.append(",");
        builder.append("PrimaryDownloadStoragePathCatalog");
        builder.append("=");
        builder.append(this.PrimaryDownloadStoragePathCatalog);
        builder.append(",");
        builder.append("QuickplayDownloadStoragePath");
        builder.append("=");
        builder.append(this.QuickplayDownloadStoragePath);
        builder.append(",");
        builder.append("AdditionalDownloadStoragePathsCatalog");
        builder.append("=");
        builder.append(this.AdditionalDownloadStoragePathsCatalog);
        builder.append(",");
        builder.append("DownloadProgressNotificationPeriod");
        builder.append("=");
        builder.append(this.DownloadProgressNotificationPeriod);
        builder.append(",");
        builder.append("FriendlyName");
        builder.append("=");
        builder.append(this.FriendlyName);
        builder.append(",");
        builder.append("ConcurrentForegroundDownloads");
        builder.append("=");
        builder.append(this.ConcurrentForegroundDownloads);
        builder.append(",");
        builder.append("ConcurrentBackgroundDownloads");
        builder.append("=");
        builder.append(this.ConcurrentBackgroundDownloads);
        builder.append(",");
        builder.append("MaximumStorageSize");
        builder.append("=");
        builder.append(this.MaximumStorageSize);
        builder.append(",");
        builder.append("MinimumFreeSpace");
        builder.append("=");
        builder.append(this.MinimumFreeSpace);
        builder.append(",");
        builder.append("PageSize");
        builder.append("=");
        builder.append(this.PageSize);
        builder.append(",");
        builder.append("QualitySetting");
        builder.append("=");
        builder.append(this.QualitySetting);
        builder.append("}");
        return builder.toString();
    }
}
