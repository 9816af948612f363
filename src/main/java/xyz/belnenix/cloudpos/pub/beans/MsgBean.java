/*
 * Carries one message as plain fields with getters and setters and no logic. Read state is kept
 * twice, as the int isread and the boolean isRead, and nothing here keeps them in step.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class MsgBean implements Serializable {
    private String starttime;
    private String title;
    private String contents;
    /**
     * contents and content are two separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String content;
    private String endtime;
    private String id;
    private String ctime;
    private int isread;

    /**
     * Reads only the boolean flag; the int isread is not consulted, so after setIsread(1) this
     * still returns false.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * False on construction and changed only by setRead, independent of isread.
     */
    private boolean isRead;

    public String getContent() {
        return content;
    }

    public String getContents() {
        return contents;
    }

    public String getCtime() {
        return ctime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public int getIsread() {
        return isread;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
