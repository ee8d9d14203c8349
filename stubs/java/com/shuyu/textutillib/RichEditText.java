// Stand-in for textUtilsLib's RichEditText (com.shuyu.textutillib): an EditText that keeps @user
// mentions as whole coloured spans. Typing @ or # asks the jump listener for a user or topic;
// resolveAtResult inserts the chosen user; a mention that is cut into is removed whole.
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RichEditText extends AppCompatEditText {

    /** The coloured span over one "@name" that stands for a user. */
    static class AtUserSpan extends ForegroundColorSpan {
        final UserModel user;

        AtUserSpan(int color, UserModel user) {
            super(color);
            this.user = user;
        }
    }

    private List<UserModel> userModels = new ArrayList<>();
    private int atColor = Color.BLUE;
    private OnEditTextUtilJumpListener jumpListener;
    /** Position of an @ the user just typed, which a following resolveAtResult replaces; -1 if none. */
    private int typedAtPosition = -1;
    private boolean editing;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editing) return;
                if (before == 0 && count == 1) {
                    char c = s.charAt(start);
                    if (c == '@') {
                        typedAtPosition = start;
                        if (jumpListener != null) jumpListener.notifyAt();
                    } else if (c == '#') {
                        if (jumpListener != null) jumpListener.notifyTopic();
                    }
                } else {
                    typedAtPosition = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) return;
                editing = true;
                try {
                    removeBrokenMentions(s);
                } finally {
                    editing = false;
                }
            }
        });
    }

    void setup(List<UserModel> users, int atColor, OnEditTextUtilJumpListener listener) {
        if (users != null) userModels = users;
        this.atColor = atColor;
        this.jumpListener = listener;
    }

    /** Inserts "@name " for the user at the cursor, replacing an @ the user has just typed there. */
    public void resolveAtResult(UserModel userModel) {
        if (userModel == null) return;
        Editable text = getText();
        if (text == null) return;
        String mention = "@" + userModel.getUser_name();
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        if (typedAtPosition >= 0 && typedAtPosition == start - 1 && typedAtPosition < text.length()
                && text.charAt(typedAtPosition) == '@') {
            start = typedAtPosition;
        }
        typedAtPosition = -1;
        editing = true;
        try {
            text.replace(start, end, mention + " ");
            text.setSpan(new AtUserSpan(atColor, userModel), start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } finally {
            editing = false;
        }
        setSelection(Math.min(text.length(), start + mention.length() + 1));
        if (!containsUser(userModels, userModel)) userModels.add(userModel);
    }

    /** The users whose mentions are still in the text, in text order, each once. */
    public List<UserModel> getRealUserList() {
        List<UserModel> users = new ArrayList<>();
        for (AtUserSpan span : sortedSpans(getText())) {
            if (!containsUser(users, span.user)) users.add(span.user);
        }
        return users;
    }

    /** The text as written, mentions included as "@name". */
    public String getRealText() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    private static boolean containsUser(List<UserModel> users, UserModel user) {
        for (UserModel u : users) {
            if (u == user || (u.getUser_id() != null && u.getUser_id().equals(user.getUser_id()))) return true;
        }
        return false;
    }

    private static AtUserSpan[] sortedSpans(final Editable text) {
        if (text == null) return new AtUserSpan[0];
        AtUserSpan[] spans = text.getSpans(0, text.length(), AtUserSpan.class);
        Arrays.sort(spans, new Comparator<AtUserSpan>() {
            @Override
            public int compare(AtUserSpan a, AtUserSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        return spans;
    }

    /** A mention that was partly deleted or typed into goes away entirely. */
    private void removeBrokenMentions(Editable text) {
        AtUserSpan[] spans = sortedSpans(text);
        for (int i = spans.length - 1; i >= 0; i--) {
            AtUserSpan span = spans[i];
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String expected = "@" + span.user.getUser_name();
            if (start < 0 || end > text.length() || !expected.equals(text.subSequence(start, end).toString())) {
                text.removeSpan(span);
                if (start >= 0 && end > start && end <= text.length()) text.delete(start, end);
            }
        }
    }
}
