/*
 * Models a province row with its list of cities, each CityBean carrying its own pcode. Unlike the
 * other beans, neither class implements Serializable, so instances cannot go through Java
 * serialization.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.util.List;

public class ProvinceBean {

    private String state;
    private String id;
    private String regionname;
    private String pcode;

    /**
     * Null until set; getCity hands back the same list, so edits through it change this province.
     */
    private List<CityBean> city;

    public String getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getRegionname() {
        return regionname;
    }

    public String getPcode() {
        return pcode;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Non-static inner class: each CityBean holds a reference to an enclosing ProvinceBean and
     * needs one to be created, as in province.new CityBean().
     */
    public class CityBean {
        private String name;
        private String pcode;
        private String shortname;

        public String getName() {
            return name;
        }

        public String getPcode() {
            return pcode;
        }

        public String getShortname() {
            return shortname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }
    }
}
