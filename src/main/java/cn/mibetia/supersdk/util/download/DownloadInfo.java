package cn.mibetia.supersdk.util.download;

/**
 * One download: where it comes from, where it is saved, and how much of it is on disk.
 */
public class DownloadInfo {

    private String url;
    private String saveDir;
    private String fileName;
    private long totalSize;
    private long downloadedSize;

    public String getUrl() {
        return url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
}
