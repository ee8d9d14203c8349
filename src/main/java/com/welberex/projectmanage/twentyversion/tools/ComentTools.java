package com.welberex.projectmanage.twentyversion.tools;

import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论文字的辅助：判断汉字，取出文字里 @ 到的用户
 */
public class ComentTools {

    private static final Pattern AT_USER = Pattern.compile("@([^\\s@\\u0008]+)");

    /**
     * 汉字及中文标点为 true
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * 文字里每个 "@名字" 一个 UserModel，按出现顺序
     */
    public static List<UserModel> getListModels(String content) {
        List<UserModel> list = new ArrayList<>();
        if (content == null) {
            return list;
        }
        Matcher matcher = AT_USER.matcher(content);
        while (matcher.find()) {
            UserModel userModel = new UserModel();
            userModel.setUser_name(matcher.group(1));
            list.add(userModel);
        }
        return list;
    }
}
