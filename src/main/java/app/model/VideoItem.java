package app.model;

/**
 * One video of the backend's list.
 */
public class VideoItem {
    public String id;
    public String image;
    public String title;
    public String videoUrl;
    public String status;
    public String watchTime;
    /**
     * Numbers are kept as the backend's strings, and VideoAdapter stores them in prefs unchanged.
     */
    public String points;
}
