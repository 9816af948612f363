/*
 * Holds one shop type, with getters and setters for both fields, so entries can be built in code
 * as well as parsed.
 */
package xyz.belnenix.cloudpos.pub.beans;

/**
 * A shop type; exp is its label, id "-1" stands for all types.
 */
public class ClassificationBean {
    private String id;
    private String exp;

    public String getId() {
        return id;
    }

    public String getExp() {
        return exp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
