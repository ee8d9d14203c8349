/*
 * Keeps small app values across launches, each in its own SharedPreferences file taken from the
 * App singleton and stored under one key with the same name as the file. Every save method
 * serializes its argument with Java object serialization into a byte buffer, Base64-encodes those
 * bytes into a string and commits that string synchronously. The matching get method runs the
 * chain backwards: it reads the string with an empty default, decodes it, deserializes it and
 * casts the result. Any failure along the way, including a value that was never saved, is printed
 * and becomes null, or 0 for the two int getters. Each clear method empties its whole file, which
 * holds only that one key.
 */
package com.welberex.projectmanage.tool;

import android.content.SharedPreferences;
import android.util.Base64;

import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.model.bean.IgnoreBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.TestProjectInfoBean;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.ui.mine.download.ApkModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

//缓存工具类
public class SaveUtils {

    /**
     * 保存所选学校
     *
     * @param str
     */
    public static void save_select_school(String str) {
        // Mode 0 is the platform's private mode, so only this app can read the file. This call
        // sits outside the try, so a failure to get the App instance or the preferences is not
        // caught by the IOException handler below and reaches the caller.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("sschool", 0);
        try {
            // The in-memory buffer grows as needed and collects the whole serialized form; nothing
            // reaches disk until the editor commit below.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Constructing the object stream already writes the serialization stream header into
            // the buffer, so the stored bytes start with it even when the argument is null.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A null argument is written as a null reference and later read back as null, which
            // getsschool cannot tell apart from a missing value. An empty string is kept as an
            // empty string.
            oos.writeObject(str);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // The editor batches the change; the encoded text replaces any earlier value under the
            // same key.
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("sschool", str_String);
            // commit writes synchronously on the calling thread and returns a success flag. That
            // flag is ignored here, so a failed disk write gives no sign to the caller.
            editor.commit();
        } catch (IOException e) {
            // Only I/O errors from serialization arrive here, and they arrive before commit, so
            // the stored value stays as it was.
            e.printStackTrace();
        }
    }




    /**
     * 取出选择的学校信息
     *
     */
    public static String getsschool() {
        // Starts as null so that any failure below leaves null as the result. Callers get null
        // both for a value never saved and for one that cannot be read.
        String userinfo = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("sschool", 0);
            // The empty default means an absent key decodes to zero bytes. The object stream
            // constructor then fails while reading the header, the catch handles it, and null is
            // returned.
            String string_UserInfo = sPre.getString("sschool", "");
            // The decode flag matches the one used when saving, and the line breaks the encoder
            // inserts are accepted here. A string with invalid characters makes decode throw
            // IllegalArgumentException, which the broad catch turns into null.
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            // The constructor reads and checks the stream header first, so a corrupt or truncated
            // value fails here before any object is read.
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            userinfo = (String) ois.readObject();
        } catch (Exception e) {
            // Catching Exception handles decode, header, class lookup and cast failures the same
            // way: the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return userinfo;
    }


    /**
     * Removes the stored school. save_select_school writes only the sschool key into this file, so
     * clearing the whole file is the same as removing that key, and getsschool returns null
     * afterwards.
     */
    public static void clearselectschool() {
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("sschool", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            // A synchronous commit, so the removal is on disk before this method returns.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    /**
     * Stores the user-info text in the userinfo file under the userinfo key, in the serialized
     * Base64 form that getuserinfo decodes.
     */
    public static void save_userinfo(String str) {
        SharedPreferences sPre = App.getInstance().getSharedPreferences("userinfo", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The string is serialized as an object, not stored as plain text, so reading it needs
            // getuserinfo and not a direct getString on this key.
            oos.writeObject(str);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("userinfo", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取出用户信息
     */
    public static String getuserinfo() {
        // In getuserinfo the stream work sits in an inner try that handles IOException and
        // ClassNotFoundException. The outer catch still takes every other exception, such as a bad
        // Base64 string.
        String userinfo = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("userinfo", 0);
            String string_UserInfo = sPre.getString("userinfo", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            // Declared before the inner try so the constructor call can be inside it; if
            // construction throws, userinfo is left as null.
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                // A stored object that is not a String throws ClassCastException. The inner
                // handlers do not match it, so it goes to the outer catch, and the result is null
                // either way.
                userinfo = (String) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userinfo;
    }


    /**
     * Wipes the userinfo file. Afterwards the key is absent and getuserinfo returns null until
     * save_userinfo runs again.
     */
    public static void clearuserinfo() {
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("userinfo", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存首页发送监控工具类型标识
     *
     * @param type
     */
    public static void save_type_string(String type) {
        // Stores the home-page monitoring tool type marker in its own save_type_string file and
        // key, separate from every other value kept here.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("save_type_string", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The marker is kept as a whole serialized String. An empty string comes back as an
            // empty string, while null comes back as null, the same as a marker never saved.
            oos.writeObject(type);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("save_type_string", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取首页发送监控工具类型标识
     */
    public static String gettypestring() {
        // null stands for both an absent marker and one that cannot be read; callers need to treat
        // it as no type.
        String type = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("save_type_string", 0);
            String string_UserInfo = sPre.getString("save_type_string", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            type = (String) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }


    /**
     * 清除缓存的数据
     */
    public static void cleartypestring() {
        // After this clear, gettypestring returns null until save_type_string is called again.
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("save_type_string", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存工作监测列表是否是点击删除刷新
     * @param isFresh
     */
    public static void RefreshTask(Boolean isFresh) {
        // The Boolean is kept boxed in the serialized form. Passing null stores a null reference,
        // which getRefreshTask returns as null, just like an unset flag.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshTask", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Autoboxed literals and Boolean objects serialize the same way, so true saved here
            // reads back as Boolean.TRUE.
            oos.writeObject(isFresh);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("RefreshTask", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取工作监测列表是否是点击删除刷新标识
     */
    public static Boolean getRefreshTask() {
        // The return type is the boxed Boolean. A caller that unboxes a null result gets a
        // NullPointerException in its own code, not in this method.
        Boolean isFresh = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshTask", 0);
            String string_UserInfo = sPre.getString("RefreshTask", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isFresh = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFresh;
    }
    /**
     * 清除工作监测列表是否是点击删除刷新标识
     */
    public static void clearRefreshTask() {
        try {
            // After this clear, getRefreshTask returns null, not false; callers that test the flag
            // must allow for both.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshTask", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存监测工具报告选择的id
     * @param list
     */
    public static void save_ReportId(List<Integer> list) {
        // The ids are written together with their order. If the List implementation or any element
        // cannot be serialized, writeObject throws NotSerializableException, an IOException caught
        // below, and nothing is committed.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("ReportIds", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The whole list is rewritten on every save, so to change one id the caller passes the
            // full updated list.
            oos.writeObject(list);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("ReportIds", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取监测工具报告选择的id
     */
    public static List<Integer> getReportIds() {
        // Holds the id list that is read back; it stays null if the key is absent or the data
        // cannot be read.
        List<Integer> isFresh = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("ReportIds", 0);
            String string_UserInfo = sPre.getString("ReportIds", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            // The cast that follows checks only that the object is a List. Because of type erasure
            // the elements are not checked, so an element of the wrong type would fail later in
            // the caller, not in this catch.
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isFresh = (List<Integer>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFresh;
    }
    /**
     * 清除监测工具报告选择的id
     */
    public static void clearReportIds() {
        try {
            // Removing the ids makes getReportIds return null, not an empty list, so callers must
            // check for null before iterating.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("ReportIds", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存最大可选学生数
     *
     * @param maxNum
     */
    public static void save_maxNum(int maxNum) {
        // The int is autoboxed to Integer before writeObject, so getmaxNum reads back an Integer.
        // For example, 30 is stored as a serialized Integer holding 30.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("maxNum", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(maxNum);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("maxNum", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取最大可选学生数
     */
    public static Integer getmaxNum() {
        // Returns a boxed Integer so that a missing value can show up as null. Unlike getEndTime,
        // no 0 fallback is applied here.
        Integer maxNum = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("maxNum", 0);
            String string_UserInfo = sPre.getString("maxNum", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            maxNum = (Integer) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxNum;
    }


    /**
     * 清除最大可选学生数
     */
    public static void clearmaxNum() {
        try {
            // Clearing maxNum makes the next getmaxNum call return null, which differs from any
            // saved number, including 0.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("maxNum", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存消息数
     *
     * @param msgNum
     */
    public static void save_msgNum(int msgNum) {
        // A count of zero is stored like any other value. After save_msgNum(0), getmsgNum returns
        // 0, while after clearmsgNum it returns null, so the two states stay distinct.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("msgNum", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The primitive count is autoboxed to Integer here; the getter casts back to Integer,
            // so both ends agree on the type.
            oos.writeObject(msgNum);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("msgNum", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消息数
     */
    public static Integer getmsgNum() {
        // A null result means no count has been saved or the stored bytes could not be read; it is
        // not a zero count.
        Integer msgNum = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("msgNum", 0);
            String string_UserInfo = sPre.getString("msgNum", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            msgNum = (Integer) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgNum;
    }


    /**
     * 清除消息数
     */
    public static void clearmsgNum() {
        try {
            // Removes the message count; the msgNum file holds nothing else.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("msgNum", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存密码提取结果
     *
     * @param pw
     */
    public static void save_pw(Boolean pw) {
        // Kept in the pws file, whose name differs from the method name; getpw and clearpw use the
        // same pws name for both the file and the key.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("pws", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Only the Boolean result is serialized, so the stored bytes hold a true, false or
            // null flag and nothing more.
            oos.writeObject(pw);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("pws", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取密码提取结果
     */
    public static Boolean getpw() {
        // Returns null when nothing was saved, so a caller cannot take null to mean false.
        Boolean pwss = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("pws", 0);
            String string_UserInfo = sPre.getString("pws", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            pwss = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pwss;
    }


    /**
     * 清除密码提取结果
     */
    public static void clearpw() {
        try {
            // Clears the pws file and with it the stored result.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("pws", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断手机是否是华为手机
     *
     * @param hwtrue
     */
    public static void isHW_Push(Boolean hwtrue) {
        // isHW_Push does not check the device. It only stores the Boolean it receives under hwPush
        // for getHW_Push to read.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("hwPush", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A null argument is stored as a null reference, and getHW_Push will hand that null
            // back.
            oos.writeObject(hwtrue);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("hwPush", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取是否是华为手机标记
     */
    public static Boolean getHW_Push() {
        // Returns whatever flag was last stored by isHW_Push, or null if none was stored or it
        // cannot be read.
        Boolean hw = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("hwPush", 0);
            String string_UserInfo = sPre.getString("hwPush", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            hw = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hw;
    }


    /**
     * 清除是否是华为手机标记
     */
    public static void clearhwPush() {
        try {
            // After clearing, getHW_Push returns null until isHW_Push is called again.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("hwPush", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 是否是推送过来的
     *
     * @param pushFrom
     */
    public static void fromPush(Boolean pushFrom) {
        // Stores the given flag. Nothing here resets it, so it stays across launches until
        // clearFromPush runs or another value is saved.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("fromPush", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(pushFrom);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("fromPush", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取是否是推送过来的标记
     */
    public static Boolean getFromPush() {
        // Reads the flag written by fromPush; null means it was never set or was cleared.
        Boolean fromPush = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("fromPush", 0);
            String string_UserInfo = sPre.getString("fromPush", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            fromPush = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fromPush;
    }


    /**
     * 清除是否是推送过来的标记
     */
    public static void clearFromPush() {
        try {
            // Removes the fromPush flag so that a later getFromPush returns null.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("fromPush", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存升级更新数据，存本地再说
     *
     * @param nums
     */
    public static void saveCheckNums(List<ApkModel> nums) {
        // Serializes the whole ApkModel list as one value, so ApkModel and everything it refers to
        // must be serializable. A single element that cannot be serialized makes writeObject
        // throw, and nothing is committed.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("listCheckNums", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The full list replaces the earlier one; nothing is appended, so callers pass every
            // entry on each save.
            oos.writeObject(nums);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("listCheckNums", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取升级更新数据
     */
    public static List<ApkModel> getCheckNums() {
        // Holds the list that is read back. It stays null on any failure, including a class
        // mismatch after ApkModel changes shape.
        List<ApkModel> list = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("listCheckNums", 0);
            String string_UserInfo = sPre.getString("listCheckNums", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            // The unchecked cast that follows confirms only that the object is a List; ApkModel
            // elements are not checked until they are used.
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            list = (List<ApkModel>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 清除本地存的数据
     */
    public static void clearCheckNums() {
        try {
            // Clears the listCheckNums file, so getCheckNums returns null and not an empty list.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("listCheckNums", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存三级分组的省份、工具、产品
     *
     * @param expandableGroupEntities
     */
    public static void saveexpandableGroupEntities(String expandableGroupEntities) {
        // The argument is a String, so the groups are kept in whatever text form the caller built.
        // This method serializes no ExpandableGroupEntity objects; saveExp does that.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("expandableGroupEntities", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The text is serialized as a String object, so getexpandableGroupEntities must cast
            // it back to String.
            oos.writeObject(expandableGroupEntities);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("expandableGroupEntities", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取缓存的省份、工具、产品分组
     */
    public static String getexpandableGroupEntities() {
        // null means no grouping text is cached or it cannot be read; an empty cached string comes
        // back as an empty string.
        String pros = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("expandableGroupEntities", 0);
            String string_UserInfo = sPre.getString("expandableGroupEntities", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            pros = (String) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pros;
    }


    /**
     * 清除三级分组的省份、工具、产品标签信息
     */
    public static void clearexpandableGroupEntities() {
        try {
            // Removes the cached grouping text; the Exp file used by saveExp is a separate file
            // and is not touched.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("expandableGroupEntities", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存sidebar数据
     *
     * @param data
     */
    public static void saveExp(ArrayList<ExpandableGroupEntity> data) {
        // Unlike saveexpandableGroupEntities, this stores the ArrayList of ExpandableGroupEntity
        // objects themselves, so that class and its fields must be serializable.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("Exp", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // If ExpandableGroupEntity changes without a fixed serialVersionUID, data written by
            // an older build can fail to deserialize in getExp.
            oos.writeObject(data);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("Exp", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取本地存的数据
     */
    public static ArrayList<ExpandableGroupEntity> getExp() {
        // Any deserialization failure, including such a class mismatch, yields null here, the same
        // null as data that was never saved.
        ArrayList<ExpandableGroupEntity> test = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("Exp", 0);
            String string_UserInfo = sPre.getString("Exp", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            test = (ArrayList<ExpandableGroupEntity>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return test;
    }


    /**
     * 清除本地存的数据
     */
    public static void clearExp() {
        try {
            // Clears only the Exp file; the text cached by saveexpandableGroupEntities stays.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("Exp", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存myexp
     *
     * @param myexp
     */
    public static void save_myexp(String myexp) {
        // Stores the myexp string in its own myexp file and key.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("myexp", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The string is kept as a serialized object, so it is read only through getmyexp's
            // decode and cast.
            oos.writeObject(myexp);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("myexp", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取myexp
     */
    public static String getmyexp() {
        // Stays null if myexp was never saved, was cleared or cannot be decoded.
        String myexp = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("myexp", 0);
            String string_UserInfo = sPre.getString("myexp", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            myexp = (String) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myexp;
    }


    /**
     * 清除myexp
     */
    public static void clearmyexp() {
        try {
            // Removes the stored myexp string.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("myexp", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores a String in the cre_pro_returnBean file under the key of the same name; getCre_Pro
     * reads it back using those same names.
     */
    public static void SaveCre_Pro(String cre_pro_returnBean){
        SharedPreferences sPre = App.getInstance().getSharedPreferences("cre_pro_returnBean", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The value is a String, so serialization fails only on stream errors, not because of
            // its type.
            oos.writeObject(cre_pro_returnBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_LoginReturnBean = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // The editor puts the Base64 text under cre_pro_returnBean, replacing any earlier
            // string.
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("cre_pro_returnBean", str_LoginReturnBean);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 取出缓存的cre_pro_returnBean
     */
    public static String getCre_Pro() {
        // Returns null when no value is cached or decoding fails; an empty saved string comes back
        // as an empty string.
        String cre_pro_returnBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("cre_pro_returnBean", 0);
            String str_UserInfo = sPre.getString("cre_pro_returnBean", "");
            byte[] mobileBytes = Base64.decode(str_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            cre_pro_returnBean = (String) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cre_pro_returnBean;
    }

    /**
     * 清除缓存的数据
     */
    public static void clearCre_Pro() {
        try {
            // Clears the cre_pro_returnBean file; the next getCre_Pro returns null.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("cre_pro_returnBean", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存学校所有校区学习结束时间
     */
    public static void SaveEndTime(Integer endTime) {
        // Takes a boxed Integer, so null can be saved. getEndTime then reads a null reference,
        // unboxing it throws NullPointerException, and the catch returns 0.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("SaveEndTime", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The Integer, or the null reference, is serialized as a single object with no further
            // type information.
            oos.writeObject(endTime);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("SaveEndTime", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取学校所有校区学习结束时间，读取失败时返回0
     */
    public static int getEndTime() {
        // Returns a primitive, so a missing, null or unreadable value comes back as 0 and cannot
        // be told apart from a saved 0.
        int endTime = 0;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("SaveEndTime", 0);
            String string_UserInfo = sPre.getString("SaveEndTime", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            endTime = (Integer) ois.readObject();
        } catch (Exception e) {
            // Reached on any failure, including the unboxing of a stored null. For example, after
            // clearEndTime the empty default decodes to no bytes, reading the header fails, and
            // this branch returns 0.
            e.printStackTrace();
            return 0;
        }
        return endTime;
    }


    /**
     * 清除学校所有校区学习结束时间
     */
    public static void clearEndTime() {
        try {
            // Clearing SaveEndTime means getEndTime returns 0 afterwards, as it does when nothing
            // was ever saved.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("SaveEndTime", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //保存微信用户信息
    public static void SaveWeChatUser(WXRequestBean wxRequestBean) {
        // For anything to be stored, WXRequestBean must implement Serializable. If it cannot be
        // serialized, NotSerializableException is caught below and the earlier value stays.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("wxRequestBean", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The whole bean and every object it refers to are written into one serialized value.
            oos.writeObject(wxRequestBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("wxRequestBean", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取微信用户信息
     *
     */
    public static WXRequestBean getWeChatUser() {
        // Returns null when no bean is stored, when it cannot be read, or when the stored form no
        // longer matches the WXRequestBean class.
        WXRequestBean wxRequestBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("wxRequestBean", 0);
            String string_UserInfo = sPre.getString("wxRequestBean", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            wxRequestBean = (WXRequestBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wxRequestBean;
    }


    /**
     * 清除微信用户信息
     */
    public static void clearWeChatUser() {
        try {
            // Removes the stored bean from the wxRequestBean file; getWeChatUser returns null
            // afterwards.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("wxRequestBean", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存点击编辑新建项目的时候是否刷新列表
     * @param isFresh
     */
    public static void RefreshEdit(Boolean isFresh) {
        // Stores the list-refresh flag under RefreshEdit, a file separate from the RefreshTask
        // flag, so each flag is set and cleared on its own.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshEdit", 0);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // null can be stored here and will read back as null, the same as an unset flag.
            oos.writeObject(isFresh);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("RefreshEdit", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取点击编辑新建项目的时候是否刷新列表
     */
    public static Boolean getRefreshEdit() {
        // Returns the boxed flag last saved by RefreshEdit, or null.
        Boolean RefreshEdit = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshEdit", 0);
            String string_UserInfo = sPre.getString("RefreshEdit", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            RefreshEdit = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RefreshEdit;
    }
    /**
     * 清除点击编辑新建项目的时候是否刷新列表
     */
    public static void clearRefreshEdit() {
        try {
            // Clearing RefreshEdit leaves the RefreshTask flag untouched.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("RefreshEdit", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存项目忽略检测结果
     */
    public static void saveIgnoreBean(IgnoreBean ignoreBean) {
        // Saved under ignoreTask, the file and key that getIgnoreTask and clearignoreTaskk also
        // use.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("ignoreTask", 0); // IgnoreBean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // IgnoreBean and everything it refers to must be serializable, or the write is caught
            // below and nothing is stored.
            oos.writeObject(ignoreBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("ignoreTask", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取项目忽略检测结果
     */
    public static IgnoreBean getIgnoreTask() {
        // Returns null when no result is stored or the stored bytes do not deserialize into an
        // IgnoreBean.
        IgnoreBean ignoreBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("ignoreTask", 0);
            String string_UserInfo = sPre.getString("ignoreTask", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            ignoreBean = (IgnoreBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ignoreBean;
    }
    /**
     * 清除项目忽略检测结果
     */
    public static void clearignoreTaskk() {
        try {
            // Removes the stored IgnoreBean; the file holds only the one key.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("ignoreTask", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存周期信息
     */
    public static void savePeriod(PeriodBean periodBean) {
        // Stores the PeriodBean in the periodBean file under the same key, overwriting any earlier
        // period.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("periodBean", 0); // PeriodBean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The whole PeriodBean graph is serialized, so its fields must also be serializable.
            oos.writeObject(periodBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("periodBean", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取周期信息
     */
    public static PeriodBean getPeriod() {
        // Returns null when no period is stored, the data is corrupt, or the object is not a
        // PeriodBean.
        PeriodBean periodBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("periodBean", 0);
            String string_UserInfo = sPre.getString("periodBean", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            periodBean = (PeriodBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return periodBean;
    }
    /**
     * 清除周期信息
     */
    public static void clearPeriod() {
        try {
            // Clears the stored period so that getPeriod returns null.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("periodBean", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 学生测试邀请中是否到达5分钟
     */
    public static void SaveTest5Minutes(Integer timeout) {
        // Stores a boxed Integer; as with SaveEndTime, a saved null reads back as 0 in
        // getTest5Minutes.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("Test5Minutes", 0); // Integer
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The Integer is written as one serialized object, or a null reference when timeout is
            // null.
            oos.writeObject(timeout);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("Test5Minutes", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取学生测试邀请中是否到达5分钟，读取失败时返回0
     */
    public static int getTest5Minutes() {
        // Same 0 fallback as getEndTime: an unsaved value, a saved null, or a stored object that
        // is not an Integer all give 0.
        int timeout = 0;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("Test5Minutes", 0);
            String string_UserInfo = sPre.getString("Test5Minutes", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            timeout = (Integer) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            // This explicit return gives the same 0 as the initial value; timeout is replaced only
            // when both the read and the unboxing succeed.
            return 0;
        }
        return timeout;
    }
    /**
     * 清除学生测试邀请中是否到达5分钟
     */
    public static void clearTest5Minutes() {
        try {
            // After clearing, getTest5Minutes returns 0, the same as a saved 0.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("Test5Minutes", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存项目详情
     */
    public static void saveStep7Info(ProDetailsBean proDetailsBean) {
        // Serializes the whole ProDetailsBean, including every object it refers to, so each of
        // those must be serializable.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("proDetailsBean", 0); // ProDetailsBean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // One write holds the full bean graph; a large bean gives a correspondingly large
            // Base64 string in preferences.
            oos.writeObject(proDetailsBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("proDetailsBean", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取项目详情
     */
    public static ProDetailsBean geStep7Info() {
        // geStep7Info reads from proDetailsBean and returns null if the key is missing or the
        // stored object cannot be rebuilt as a ProDetailsBean.
        ProDetailsBean proDetailsBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("proDetailsBean", 0);
            String string_UserInfo = sPre.getString("proDetailsBean", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            proDetailsBean = (ProDetailsBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return proDetailsBean;
    }
    /**
     * 清除项目详情
     */
    public static void clearStep7Info() {
        try {
            // Clears the proDetailsBean file; the Children value kept by saveStep9Info is in a
            // separate file and stays.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("proDetailsBean", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存步骤9中的课时信息
     */
    public static void saveStep9Info(Children children) {
        // Stores one Children object under step9Children; each save replaces the earlier one.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("step9Children", 0); // Children
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Children and everything it refers to must be serializable for this write to succeed.
            oos.writeObject(children);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("step9Children", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取步骤9中的课时信息
     */
    public static Children geStep9Info() {
        // geStep9Info returns null when nothing is stored or deserialization or the cast fails.
        Children children = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("step9Children", 0);
            String string_UserInfo = sPre.getString("step9Children", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            children = (Children) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * 清除步骤9中的课时信息
     */
    public static void clearStep9Info() {
        try {
            // Removes the stored Children object only.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("step9Children", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否授权
     */
    public static void is_Limits(Boolean isLimits) {
        // Only stores the given flag; this method does not check any authorization itself.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Limits", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The Boolean, or null, is serialized as one object.
            oos.writeObject(isLimits);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("is_Limits", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取是否授权
     */
    public static Boolean getis_Limits() {
        // null here means the flag was never stored or was cleared, not that access is denied.
        Boolean isLimits = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Limits", 0);
            String string_UserInfo = sPre.getString("is_Limits", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isLimits = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLimits;
    }

    /**
     * 清除是否授权
     */
    public static void clearis_Limits() {
        try {
            // Clears is_Limits so that getis_Limits returns null.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Limits", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否Demo
     */
    public static void is_Demo(Boolean isDemo) {
        // Stores the demo flag in the is_Demo file, separate from the is_firstDemo flag.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Demo", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // true, false and null are all stored; null reads back as null.
            oos.writeObject(isDemo);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("is_Demo", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取是否Demo
     */
    public static Boolean getis_Demo() {
        // Returns null when no demo flag has been saved.
        Boolean isDemo = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Demo", 0);
            String string_UserInfo = sPre.getString("is_Demo", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isDemo = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDemo;
    }

    /**
     * 清除是否Demo
     */
    public static void clearis_is_Demo() {
        try {
            // clearis_is_Demo clears only is_Demo; the is_firstDemo flag stays.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Demo", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否首次Demo
     */
    public static void is_firstDemo(Boolean firstDemo) {
        // Stores the first-demo flag under is_firstDemo, separately from is_Demo, so the two can
        // hold different values.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("is_firstDemo", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Serialized as a boxed Boolean, read back by getis_firstDemo with a Boolean cast.
            oos.writeObject(firstDemo);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("is_firstDemo", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取是否首次Demo
     */
    public static Boolean getis_firstDemo() {
        // Returns null before any save and after clearis_firstDemo.
        Boolean firstDemo = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_firstDemo", 0);
            String string_UserInfo = sPre.getString("is_firstDemo", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            firstDemo = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstDemo;
    }
    /**
     * 清除是否首次Demo标记
     */
    public static void clearis_firstDemo() {
        try {
            // Empties the is_firstDemo file.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_firstDemo", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存项目信息
     */
    public static void SaveTestProjectInfoBean(TestProjectInfoBean testProjectInfoBean) {
        // Serializes the whole TestProjectInfoBean, so it and its fields must be serializable;
        // otherwise the write is caught and nothing changes.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("testProjectInfoBean", 0); // TestProjectInfoBean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // One object graph per save; the earlier bean is replaced, not merged.
            oos.writeObject(testProjectInfoBean);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("testProjectInfoBean", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 取项目信息
     */
    public static TestProjectInfoBean getTestProjectInfoBean() {
        // Returns null if no bean is stored or it cannot be rebuilt as a TestProjectInfoBean.
        TestProjectInfoBean testProjectInfoBean = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("testProjectInfoBean", 0);
            String string_UserInfo = sPre.getString("testProjectInfoBean", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            testProjectInfoBean = (TestProjectInfoBean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return testProjectInfoBean;
    }

    /**
     * 清除项目信息
     */
    public static void clearTestProjectInfoBean() {
        try {
            // Removes the stored project info from testProjectInfoBean.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("testProjectInfoBean", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 判断是否是步骤四
     */
    public static void is_Step4(Boolean isStep4) {
        // Stores the step-four flag under is_Step4.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Step4", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // A null argument is saved as a null reference and read back as null.
            oos.writeObject(isStep4);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("is_Step4", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取是否是第四步
     */
    public static Boolean getis_Step4() {
        // Returns the flag last saved by is_Step4, or null.
        Boolean isStep4 = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Step4", 0);
            String string_UserInfo = sPre.getString("is_Step4", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isStep4 = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStep4;
    }

    /**
     * 清除是否是第四步
     */
    public static void clearis_is_Step4() {
        try {
            // clearis_is_Step4 empties the is_Step4 file, so getis_Step4 returns null.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("is_Step4", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 保存测试工具是否启用
     */
    public static void SaveTestModel(Boolean isEnable) {
        // Stores whether the test tool is enabled, in the TestModel file and key.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("TestModel", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The Boolean is serialized as one object; null stays null when read back.
            oos.writeObject(isEnable);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("TestModel", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取测试工具是否启用
     */
    public static Boolean getTestModel() {
        // Returns null before any save, so a caller must decide whether null counts as enabled or
        // disabled.
        Boolean isTest = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("TestModel", 0);
            String string_UserInfo = sPre.getString("TestModel", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isTest = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTest;
    }

    /**
     * 清除测试工具启停标志
     */
    public static void clearTestModel() {
        try {
            // After clearing, getTestModel returns null, not false.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("TestModel", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存是否显示隐私政策
     */
    public static void showPrivacy(Boolean isShow) {
        // Nothing is shown here despite the method name; it only stores the given flag for
        // getPrivacy.
        SharedPreferences sPre = App.getInstance().getSharedPreferences("showPrivacy", 0); // Boolean
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // true, false and null are serialized alike and come back unchanged.
            oos.writeObject(isShow);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String str_String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sPre.edit();
            editor.putString("showPrivacy", str_String);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取是否显示隐私政策
     */
    public static Boolean getPrivacy() {
        // Returns null before showPrivacy has ever stored a value, so the caller chooses what null
        // means.
        Boolean isShow = null;
        try {
            SharedPreferences sPre = App.getInstance().getSharedPreferences("showPrivacy", 0);
            String string_UserInfo = sPre.getString("showPrivacy", "");
            byte[] mobileBytes = Base64.decode(string_UserInfo.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将Base64解码后的字符串转换成对象
            isShow = (Boolean) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 清除是否显示隐私政策标志
     */
    public static void clearPrivacy() {
        try {
            // Empties the showPrivacy file, so getPrivacy returns null again.
            SharedPreferences sPre = App.getInstance().getSharedPreferences("showPrivacy", 0);
            SharedPreferences.Editor editor = sPre.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
