/*
 * Shows a searchable, letter-indexed contact list and returns the tapped contact to the calling
 * activity. initEventAndData sets the title, then initView builds the adapter over
 * mAllContactsList, then initListener wires the search box, clear button, side bar and list. Last,
 * it asks the presenter for the company address list, which arrives in showCompanyMailAddress and
 * becomes the adapter's data. Typing switches the adapter between the full list and a filtered
 * copy kept in fileterList, and the item-click handler reads that same field to map a tapped row
 * back to a contact. The chosen contact goes back through setResult as an id plus a UserModel, and
 * then the activity finishes.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.dynamic.SelectNoticeUserContract;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.contacts.CharacterParser;
import com.welberex.projectmanage.widget.contacts.ContactsSortAdapter;
import com.welberex.projectmanage.widget.contacts.PinyinComparator;
import com.welberex.projectmanage.widget.contacts.SideBar;
import com.welberex.projectmanage.widget.contacts.SortModel;
import com.welberex.projectmanage.widget.contacts.SortToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectNoticeUserActivity extends BaseActivity<SelectNoticeUserPresenter> implements SelectNoticeUserContract.selectnoticeIml {


    @BindView(R.id.dialogss)
    TextView dialog;
    @BindView(R.id.sidrbarss)
    SideBar sideBar;
    @BindView(R.id.lv_contactsss)
    ListView mListView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.ivClearTextss)
    ImageView ivClearText;
    @BindView(R.id.et_searchss)
    EditText etSearch;
    @BindView(R.id.fl_addresslist)
    FrameLayout fl_addresslist;
    /**
     * Backs the ListView; updateListView switches its data between mAllContactsList and the
     * current search result.
     */
    private ContactsSortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Full contact list, kept sorted by pinyinComparator; search always scans it, and item clicks
     * fall back to it when no narrower filter is active.
     */
    private List<SortModel> mAllContactsList;
    private PinyinComparator pinyinComparator;
    /**
     * Current search result, or null when the search box is empty or has been cleared; the
     * item-click handler treats null, or a result as large as the full list, as no filter.
     */
    private ArrayList<SortModel> fileterList;
    private List<CompanyMailAddressBean> addressBeans = new ArrayList<>();
    /**
     * Matches one or more characters in U+4E00–U+9FA5 (common Chinese ideographs); the sort-key
     * parsers use it to split off the Latin parts of a key or to detect a key that is all Chinese.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    @Override
    protected void initInject() {
        getActivityConponent().inject(SelectNoticeUserActivity.this);
    }

    private void initView() {
        // isDemo is a Boolean that can be null; null and false both hide the demo label, and only
        // true shows it.
        Boolean isDemo = SaveUtils.getis_Demo();

        TextView ta = (TextView) findViewById(R.id.tv_isdemo);

        if (isDemo == null) {
            ta.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                ta.setVisibility(View.VISIBLE);
            } else {
                ta.setVisibility(View.GONE);
            }
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sideBar.setTextView(dialog);
        //设置字体图标
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        // Gives the search box the icon font from assets so that glyphs defined in that font can
        // appear in its text.
        etSearch.setTypeface(iconfont);

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        // 实例化集合对象
        mAllContactsList = new ArrayList();

        pinyinComparator = new PinyinComparator();

        // Sorting here keeps the adapter's first data in the same a-z order that
        // showCompanyMailAddress uses later.
        Collections.sort(mAllContactsList, pinyinComparator);// 根据a-z进行排序源数据
        // The adapter is created here, before the presenter request in initEventAndData, because
        // showCompanyMailAddress calls adapter.updateListView.
        adapter = new ContactsSortAdapter(this, mAllContactsList);

        mListView.setAdapter(adapter);


    }

    @Override
    public void initEventAndData() {
        tv_titles.setText("选择提醒的人");

        initView();

        initListener();

        // Called last so that the adapter and listeners already exist when the contact data comes
        // back through showCompanyMailAddress.
        mPresenter.getCompanyMailAddress();

    }

    private void initListener() {
        /**
         * 清除按钮点击监听事件
         */
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空EditText，从而清除搜索框文字
                etSearch.setText("");
                // setText("") also fires afterTextChanged, which restores the full list; setting
                // fileterList to null makes item clicks index the full list.
                fileterList = null;
                fl_addresslist.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 搜索框监听用户的输入，查找联系人，动态更新列表
         */
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String keyValue = etSearch.getText().toString();
                if ("".equals(keyValue)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // A non-empty key filters the list, and fl_addresslist is hidden when nothing
                // matches. An empty key drops the filter and gives the adapter mAllContactsList
                // again.
                if (keyValue.length() > 0) {
                    fileterList = (ArrayList) search(keyValue);
                    adapter.updateListView(fileterList);
                    if (fileterList.size() == 0) {
                        fl_addresslist.setVisibility(View.GONE);
                    } else {
                        fl_addresslist.setVisibility(View.VISIBLE);
                    }
                } else {
                    fileterList = null;
                    adapter.updateListView(mAllContactsList);
                    fl_addresslist.setVisibility(View.VISIBLE);
                }
                // Scrolls back to the first row after every change, so each new result starts from
                // its top.
                mListView.setSelection(0);
            }
        });
        /**
         * 设置字母导航触摸监听
         */
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; -1 from the adapter
                // means no section starts with it, so the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        /**
         * ListView的子项点击监听事件
         */
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows come from fileterList only while it is non-null and smaller than the full
                // list. search adds contacts in mAllContactsList order without repeats, so a
                // result of equal size is the full list in the same order, and indexing
                // mAllContactsList gives the same contact. Example: with 3 matches out of 10,
                // tapping row 1 reads fileterList.get(1).
                if(fileterList!=null&&fileterList.size()<mAllContactsList.size()){
                    Intent intent = new Intent();
                    // The caller receives the contact number twice: as the "id" extra and inside
                    // the "data" UserModel, whose name and id come from the same row.
                    intent.putExtra("id", fileterList.get(position).number);
                    Logger.e("id是"+fileterList.get(position).number);
                    UserModel userModel=new UserModel();
                    userModel.setUser_name(fileterList.get(position).name);
                    userModel.setUser_id(fileterList.get(position).number);
                    intent.putExtra("data",userModel);
                    // RESULT_OK followed by finish hands these extras back to the activity that
                    // started this one for a result.
                    setResult(RESULT_OK, intent);
                    Log.e("准备好数据了吗？","OK");
                    finish();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id", mAllContactsList.get(position).number);
                    Logger.e("id是"+mAllContactsList.get(position).number);
                    UserModel userModel=new UserModel();
                    userModel.setUser_name(mAllContactsList.get(position).name);
                    userModel.setUser_id(mAllContactsList.get(position).number);
                    Log.e("准备好数据了吗？xxx","OK");
                    intent.putExtra("data",userModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }


    // 根据输入内容筛选联系人
    private List<SortModel> search(String str) {
        List<SortModel> filterList = new ArrayList<SortModel>();// 过滤后的list
        // Input that starts with a digit, '/' or '+' is treated as a phone number. Hyphens and
        // whitespace are stripped before matching simpleNumber, while the name is matched against
        // the raw input. Example: "138-0013 8000" becomes "13800138000".
        if (str.matches("^([0-9]|[/+]).*")) {
            String number = str.replaceAll("\\-|\\s", "");// 替换掉 - 以及空白符
            for (SortModel contact : mAllContactsList) {
                // Contacts that lack a number or a name are never matched, in either branch.
                if (contact.number != null
                        && contact.name != null
                        && (contact.simpleNumber.contains(number)
                        || contact.name.contains(str))) {
                    // The contains check keeps each contact at most once, which the size check in
                    // the item-click handler relies on.
                    if (!filterList.contains(contact)) {
                        filterList.add(contact);
                    }
                }
            }
        } else {
            for (SortModel contact : mAllContactsList) {
                if (contact.number != null && contact.name != null) {
                    // Any other input is matched without regard to case, lower-casing with
                    // Locale.CHINESE. It is compared against the name, the sort key with spaces
                    // removed, and the initials and full spelling in sortToken, and a hit on any
                    // one of them includes the contact. Example: with simpleSpell "zs", the input
                    // "ZS" lower-cases to "zs" and matches.
                    boolean isNameContains = contact.name
                            .toLowerCase(Locale.CHINESE)
                            .contains(str.toLowerCase(Locale.CHINESE));
                    boolean isSortKeyContains = contact.sortKey
                            .toLowerCase(Locale.CHINESE)
                            .replace(" ", "")
                            .contains(str.toLowerCase(Locale.CHINESE));
                    boolean isNameSimpleSpellContains = contact.sortToken.simpleSpell
                            .toLowerCase(Locale.CHINESE)
                            .contains(
                                    str.toLowerCase(Locale.CHINESE));
                    boolean isWholeNameSpellContains = contact.sortToken.wholeSpell
                            .toLowerCase(Locale.CHINESE).contains(
                                    str.toLowerCase(Locale.CHINESE));
                    if (isNameContains || isSortKeyContains
                            || isNameSimpleSpellContains
                            || isWholeNameSpellContains) {
                        if (!filterList.contains(contact)) {
                            filterList.add(contact);
                        }
                    }
                }
            }
        }
        return filterList;
    }

    /**
     * Removes spaces first, then splits the key on runs of Chinese characters so that only the
     * Latin pieces remain; each piece adds its first letter to simpleSpell and the whole piece to
     * wholeSpell. Example: "zhang 张 san 三" becomes "zhang张san三", splits into "zhang" and "san",
     * and appends "zs" and "zhangsan". A null or empty key leaves the token as new SortToken()
     * made it.
     */
    public SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            String[] enNames = sortKey.replace(" ", "").split(chReg);
            for (String enName : enNames) {
                if (enName.length() > 0) {
                    token.simpleSpell += enName.charAt(0);
                    token.wholeSpell += enName;
                }
            }
        }
        return token;
    }

    /**
     * A key made only of Chinese characters is split on the empty pattern, giving one character
     * per piece; any other key is split before each capital letter or at whitespace. Each piece
     * adds getSortLetter of its first character to simpleSpell and characterParser.getSelling of
     * the piece to wholeSpell. Example: "ZhangSan" splits into "Zhang" and "San", so simpleSpell
     * receives getSortLetter("Z") and then getSortLetter("S").
     */
    public SortToken parseSortKeyLollipop(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            String[] enNames = sortKey
                    .split(sortKey.matches(chReg) ? "" : "(?=[A-Z])|\\s");
            for (String enName : enNames) {
                // Skips the empty pieces that zero-width splits can leave at the start of the
                // array.
                if (enName.length() > 0) {
                    token.simpleSpell += getSortLetter(String.valueOf(enName
                            .charAt(0)));
                    token.wholeSpell += characterParser
                            .getSelling(enName);
                }
            }
        }
        return token;
    }

    // 拿到字符串的第一个字母
    private String getSortLetter(String sortKey) {
        if (sortKey == null) {
            return "#";
        }
        String key = characterParser
                .getSelling(sortKey).substring(0, 1).toUpperCase(Locale.CHINESE);
        char sortLetter = key.toUpperCase(Locale.CHINESE).charAt(0);
        if (key.matches("[A-Z]")) {
            sortLetter = key.toUpperCase(Locale.CHINESE).charAt(0);
        } else {
            sortLetter = '#';
        }
        return String.valueOf(sortLetter);
    }

    /**
     * 获取sortKey的首个字符，如果是英文字母就直接返回；Android L 以前的版本中汉字取其拼音首字母；否则返回#。sortKey为空时返回null。
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = "#";
        // Example: " li" trims to "li" and gives "L", and "3abc" gives "#". A Chinese first
        // character goes through getSortLetter only below Lollipop; on later versions it also
        // gives "#".
        String key = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        // 正则表达式，判断首字母是否是英文字母
        if (key.matches("[A-Z]")) {
            letter = key.toUpperCase(Locale.CHINESE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {// Android L 以前的版本
            if (key.matches("^[\u4e00-\u9fff]+$")) {
                letter = getSortLetter(key.toUpperCase(Locale.CHINESE));
            }
        }
        return letter;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_selectnoticeuser;
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showCompanyMailAddress(List<CompanyMailAddressBean> address) {
        // Replaces mAllContactsList with a new list, sorts it with pinyinComparator and makes it
        // the adapter's data.
        mAllContactsList = new ArrayList<SortModel>();

        Collections.sort(mAllContactsList, pinyinComparator);// 根据a-z进行排序源数据
        adapter.updateListView(mAllContactsList);
    }


    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
