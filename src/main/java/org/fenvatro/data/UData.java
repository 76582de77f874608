/*
 * Carries one generic data record. Its kind is an int code in type, with a second code in type2.
 * Its payload sits in numbered slots: four strings, three Doubles, four ints, an event date, two
 * users and a context map. The class only stores values; nothing here checks that type or type2
 * holds one of the constants, or that the filled slots match the kind. The DYNIMG, NEWS and TYPE
 * constant groups reuse the same small numbers, so a bare 1 can mean TYPE_SINGLE_RESULT,
 * NEWS_MEDALS or DYNIMG_BIG_FREEVERSION, depending on which field and group it is read against.
 */
package org.fenvatro.data;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import org.fenvatro.model.User;

public class UData implements Serializable {
    /**
     * The six image codes occupy 1 to 6, with the FORCE variants at 5 and 6 after the free and
     * paid pairs.
     */
    public static final int DYNIMG_BIG_FORCE = 5;
    public static final int DYNIMG_BIG_FREEVERSION = 1;
    public static final int DYNIMG_BIG_PAIDVERSION = 2;
    public static final int DYNIMG_SMALL_FORCE = 6;
    public static final int DYNIMG_SMALL_FREEVERSION = 3;
    public static final int DYNIMG_SMALL_PAIDVERSION = 4;
    public static final int NEWS_MEDALS = 1;
    public static final int NEWS_TEXT = 2;
    public static final int TYPE_COMP_CHAMPS = 2;
    public static final int TYPE_COMP_CHAMPS_DESKTOP = 4;
    public static final int TYPE_DYNAMIC_IMAGES = 6;
    public static final int TYPE_HOF_POINTS = 3;
    public static final int TYPE_NEWS = 5;
    public static final int TYPE_SINGLE_RESULT = 1;
    private User additionalUser;
    /**
     * Stays null until setContext is called, since nothing here creates it lazily, so callers of
     * getContext must handle null. setContext keeps the caller's own map by reference.
     */
    private HashMap<String, Object> context;
    /**
     * Boxed Doubles default to null, which lets a reader tell an unset value from 0.0; the int
     * slots below cannot make that distinction and read 0 when unset.
     */
    private Double double1;
    private Double double2;
    private Double double3;
    private Date eventDate;
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    /**
     * Primitive long, so a record that was never given an id reports 0.
     */
    private long id;
    private int type;
    private int type2;
    private int uint1;
    private int uint2;
    private int uint3;
    private int uint4;
    private User user;

    public User getAdditionalUser() {
        return this.additionalUser;
    }

    public HashMap<String, Object> getContext() {
        return this.context;
    }

    public Double getDouble1() {
        return this.double1;
    }

    public Double getDouble2() {
        return this.double2;
    }

    public Double getDouble3() {
        return this.double3;
    }

    public Date getEventDate() {
        return this.eventDate;
    }

    public String getExtra1() {
        return this.extra1;
    }

    public String getExtra2() {
        return this.extra2;
    }

    public String getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public int getType2() {
        return this.type2;
    }

    public int getUint1() {
        return this.uint1;
    }

    public int getUint2() {
        return this.uint2;
    }

    public int getUint3() {
        return this.uint3;
    }

    public int getUint4() {
        return this.uint4;
    }

    public User getUser() {
        return this.user;
    }

    public void setAdditionalUser(User additionalUser) {
        this.additionalUser = additionalUser;
    }

    public void setContext(HashMap<String, Object> context) {
        this.context = context;
    }

    public void setDouble1(Double double1) {
        this.double1 = double1;
    }

    public void setDouble2(Double double2) {
        this.double2 = double2;
    }

    public void setDouble3(Double double3) {
        this.double3 = double3;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public void setUint1(int uint1) {
        this.uint1 = uint1;
    }

    public void setUint2(int uint2) {
        this.uint2 = uint2;
    }

    public void setUint3(int uint3) {
        this.uint3 = uint3;
    }

    public void setUint4(int uint4) {
        this.uint4 = uint4;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
