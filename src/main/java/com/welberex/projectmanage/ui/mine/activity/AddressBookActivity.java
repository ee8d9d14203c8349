/*
 * Shows the company address book as a pinyin-sorted, searchable contact list. On every resume the
 * activity asks the presenter for the company's department user lists. showUserList then flattens
 * the departments into SortModel rows, each with a sort letter and a spelling token, sorts them
 * with PinyinComparator and passes them to ContactsSortAdapter. The search box filters that sorted
 * list through search(), the side bar jumps to a letter section, and tapping a row opens
 * MailListActivity with that contact's fields. Admin flags from the stored login bean choose
 * between an add button with a popup menu and a plain invite link, and a true demo flag blocks
 * inviting and adding members.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.AddressBookContract;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.presenter.MineFm.AddressBookPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.widget.contacts.CharacterParser;
import com.welberex.projectmanage.widget.contacts.ContactsSortAdapter;
import com.welberex.projectmanage.widget.contacts.PinyinComparator;
import com.welberex.projectmanage.widget.contacts.SideBar;
import com.welberex.projectmanage.widget.contacts.SortModel;
import com.welberex.projectmanage.widget.contacts.SortToken;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddressBookActivity extends BaseActivity<AddressBookPresenter> implements AddressBookContract.AddressBookViewIml {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.dialogss)
    TextView dialog;
    @BindView(R.id.et_searchss)
    EditText etSearch;
    @BindView(R.id.sidrbarss)
    SideBar sideBar;
    @BindView(R.id.fl_addresslist)
    FrameLayout fl_addresslist;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ivClearTextss)
    ImageView ivClearText;
    @BindView(R.id.lv_contactsss)
    ListView mListView;
    @BindView(R.id.step_bg)
    RelativeLayout step_bg;
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private List<CompanyMailAddressBean> addressBeans = new ArrayList<>();
    /**
     * Last search result shown by the adapter; set back to null by the clear button. Its size
     * decides whether fl_addresslist stays visible.
     */
    private ArrayList<SortModel> fileterList;
    /**
     * Full sorted contact list that search() always reads from. showUserList replaces it with a
     * new instance, so anything holding the old reference keeps stale rows.
     */
    private List<SortModel> mAllContactsList;
    private PinyinComparator pinyinComparator;
    /**
     * Read once when the activity object is constructed, so later changes to the stored login data
     * are not seen by this screen.
     */
    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Popup built once in initQQPop; it must exist before iv_add can be clicked, because showQQPop
     * uses it without a null check.
     */
    private EasyPopup mQQPop;

    @Override
    protected void initInject() {
        // Fills the injected fields, including mPresenter, which onResume uses to request the user
        // list.
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_addressbook;
    }

    @Override
    public void initEventAndData() {
        // initView must run before initListener, because the text watcher and side bar listener
        // use the adapter that initView creates.
        initView();
        initQQPop();
        initListener();
        // The add button shows only when both getAdmin() and getUserAdmin() are non-null and true;
        // any null or false shows the invite link instead. The null checks come first because &&
        // on Boolean values unboxes them and would throw on null.
        if(loginSuccessBean.getAdmin()==null){
            tv_invite.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }else{
            if(loginSuccessBean.getUserAdmin()==null){
                tv_invite.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.GONE);
            }else{
                if(loginSuccessBean.getAdmin()&&loginSuccessBean.getUserAdmin()){
                    tv_invite.setVisibility(View.GONE);
                    iv_add.setVisibility(View.VISIBLE);
                }else{
                    tv_invite.setVisibility(View.VISIBLE);
                    iv_add.setVisibility(View.GONE);
                }
            }

        }
    }

    private void initQQPop() {
        // The popup closes on outside taps and dims the background to half opacity; its two
        // entries are wired in initViews below.
        mQQPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.layout_add_pop)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_database = view.findViewById(R.id.tv_database);
                        TextView tv_maillist = view.findViewById(R.id.tv_maillist);
                        tv_database.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is dismissed before any toast or navigation, so it
                                // never stays open over the next screen.
                                basePopup.dismiss();
                                Boolean is_demo = SaveUtils.getis_Demo();
                                // A null demo flag is treated as not demo, so the null and false
                                // branches start the same invite screen with isInviteUser set to
                                // true.
                                if(is_demo==null){
                                    Intent intent = new Intent();
                                    intent.setClass(AddressBookActivity.this,Invit_ComNewUsersActivity.class);
                                    intent.putExtra("isInviteUser",true);
                                    startActivity(intent);
                                }else{
                                    if(is_demo){
                                        ToastTool.showImgToast(AddressBookActivity.this,"当前您处于Demo状态，不能邀请人哦，可以在“我的”里面退出Demo",R.mipmap.ic_fault_login);
                                    }else{
                                        Intent intent = new Intent();
                                        intent.setClass(AddressBookActivity.this,Invit_ComNewUsersActivity.class);
                                        intent.putExtra("isInviteUser",true);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        tv_maillist.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                basePopup.dismiss();
                                // Applies the same admin rule as initEventAndData: both flags
                                // non-null and true, otherwise an error toast. Only then is the
                                // demo flag checked, again with null counted as not demo.
                                if(loginSuccessBean.getAdmin()==null){
                                    ToastTool.showImgToast(AddressBookActivity.this,"只有管理员才能添加成员",R.mipmap.ic_fault_login);
                                }else{
                                    if(loginSuccessBean.getUserAdmin()==null){
                                        ToastTool.showImgToast(AddressBookActivity.this,"只有管理员才能添加成员",R.mipmap.ic_fault_login);
                                    }else{
                                        if(loginSuccessBean.getAdmin()&&loginSuccessBean.getUserAdmin()){
                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if(is_demo==null){
                                                Intent intent = new Intent();
                                                intent.setClass(AddressBookActivity.this,Add_ComMemberActivity.class);
                                                startActivity(intent);
                                            }else{
                                                if(is_demo){
                                                    ToastTool.showImgToast(AddressBookActivity.this,"Demo环境下不能添加成员",R.mipmap.ic_fault_login);
                                                }else{
                                                    Intent intent = new Intent();
                                                    intent.setClass(AddressBookActivity.this,Add_ComMemberActivity.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        }else{
                                            ToastTool.showImgToast(AddressBookActivity.this,"只有管理员才能添加成员",R.mipmap.ic_fault_login);
                                        }
                                    }

                                }

                            }
                        });

                    }
                })
                .apply();
    }

    private void initView() {
        // The side bar gets the dialog TextView to use while a letter is being touched.
        sideBar.setTextView(dialog);
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        etSearch.setTypeface(iconfont);

        //新手引导
        if(StepUpdate.getCurrentStep()==2){
            step_bg.setVisibility(View.VISIBLE);
        }else{
            step_bg.setVisibility(View.GONE);
            //是否是Demo环境
            Boolean is_demo = SaveUtils.getis_Demo();
            TextView tv_isdemo = findViewById(R.id.tv_isdemo);
            if(is_demo==null){
                tv_isdemo.setVisibility(View.GONE);
            }else{
                if(is_demo){
                    tv_isdemo.setVisibility(View.VISIBLE);
                }else{
                    tv_isdemo.setVisibility(View.GONE);
                }
            }

        }

        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<SortModel>();

        pinyinComparator = new PinyinComparator();
        // The list is still empty at this point, so the sort does nothing; rows arrive later
        // through adapter.updateListView.
        Collections.sort(mAllContactsList, pinyinComparator);
        adapter = new ContactsSortAdapter(this, mAllContactsList);
        mListView.setAdapter(adapter);
    }

    private void showQQPop(View anchorView) {
        // Horizontal offset in pixels: 20 dp minus half of 25 dp. For example, at a density of 2
        // this is 40 - 50 / 2 = 15 px; the division is integer division.
        int offsetX = WindowUtil.dp2px(this, 20) - WindowUtil.dp2px(this, 25) / 2;
        mQQPop.showAtAnchorView(anchorView,
                //Y轴、X轴的对齐方式
                2,
                4,
                //offsetX，offsetY:X轴、Y相偏移量
                offsetX, 0);
    }

    @Override
    public void clicks() {
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQQPop(v);
            }
        });
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Guide confirm: records step 3, returns result code 3001 with the extra step3 = "ok", and
        // closes the screen.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("第三步正式完成","完成");
                StepUpdate.update(3);
                Intent intent = new Intent();
                intent.putExtra("step3","ok");
                setResult(3001,intent);
                finish();
            }
        });
        // An empty listener still makes the overlay clickable, so taps on it are consumed and do
        // not reach the list underneath.
        step_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean is_demo = SaveUtils.getis_Demo();
                // The invite is blocked only when the demo flag is true; null and false both open
                // Invit_ComNewUsersActivity with isInviteUser.
                if(is_demo!=null&&is_demo){
                    ToastTool.showImgToast(AddressBookActivity.this,"当前您处于Demo状态，不能邀请人哦，可以在“我的”里面退出Demo",R.mipmap.ic_fault_login);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(AddressBookActivity.this,Invit_ComNewUsersActivity.class);
                intent.putExtra("isInviteUser",true);
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private CharacterParser characterParser;
    private ContactsSortAdapter adapter;

    /**
     * 通讯录数据加载
     */
    private void loadContacts() {
        // The worker thread only builds a new empty list; sorting and the adapter update run on
        // the UI thread, which the adapter requires. The net effect is that the shown list is
        // cleared. Exceptions are only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //获取所有SortModel
                    mAllContactsList = new ArrayList<SortModel>();
                    AddressBookActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //刷新列表
                            Collections.sort(mAllContactsList, pinyinComparator);
                            adapter.updateListView(mAllContactsList);
                        }
                    });
                } catch (Exception e) {
                    Log.e("xbc", e.getLocalizedMessage());
                }
            }
        }).start();
    }

    private void initListener() {
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires the text watcher at once, which restores the full list.
                // fileterList is nulled after that, so the watcher's own work is not undone.
                etSearch.setText("");
                fileterList = null;
                fl_addresslist.setVisibility(View.VISIBLE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String content = etSearch.getText().toString();
                // The clear icon is hidden only for empty text. An empty query shows the full
                // list; any other query shows search() results and hides fl_addresslist when
                // nothing matches.
                if ("".equals(content)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                if (content.length() > 0) {
                    fileterList = (ArrayList<SortModel>) search(content);
                    adapter.updateListView(fileterList);
                    if(fileterList.size()==0){
                        fl_addresslist.setVisibility(View.GONE);
                    }else{
                        fl_addresslist.setVisibility(View.VISIBLE);
                    }

                } else {
                    adapter.updateListView(mAllContactsList);
                    fl_addresslist.setVisibility(View.VISIBLE);
                }
                // Scrolls back to the top after every change so the first match is visible.
                mListView.setSelection(0);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used. A result of -1 means no
                // row has that section letter, so the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(fileterList!=null){
                    if(fileterList.size()!=mAllContactsList.size()){

                    }
                }

                Intent intent = new Intent();
                // Rows are read from the adapter, not from mAllContactsList, so the position
                // points into whichever list is shown, filtered or full.
                intent.putExtra("id",((SortModel) adapter.getItem(position)).number);
                intent.putExtra("name",((SortModel) adapter.getItem(position)).name);
                intent.putExtra("headImg",((SortModel) adapter.getItem(position)).headImage);
                intent.putExtra("position",((SortModel) adapter.getItem(position)).position);
                intent.putExtra("departName",((SortModel) adapter.getItem(position)).departmentName);
                intent.putExtra("phone",((SortModel) adapter.getItem(position)).phone);
                Logger.e("id是"+((SortModel) adapter.getItem(position)).number);
                intent.setClass(AddressBookActivity.this,MailListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns matches in the order of mAllContactsList, so results keep pinyin order. Callers cast
     * the result to ArrayList, so it must stay an ArrayList. Rows with a null name or number are
     * always skipped, and the contains check keeps each row at most once.
     */
    private List<SortModel> search(String content) {
        List<SortModel> dataList = new ArrayList<SortModel>();
        // Input starting with a digit, '+' or '/' is searched as a phone number. For example,
        // "138-0013 8000" loses its dashes and spaces to become "13800138000", which is matched
        // against simpleNumber; the raw input is also matched against the name.
        if (content.matches("^([0-9]|[/+]).*")) {
            String stringNoBlank = content.replaceAll("\\-|\\s", "");
            for (SortModel dateModel : mAllContactsList) {
                String name = dateModel.name;
                String number = dateModel.number;
                if (number == null || name == null) {
                    continue;
                }
                if (dateModel.simpleNumber.contains(stringNoBlank) || dateModel.name.contains(content)) {
                    if (!dataList.contains(dateModel)) {
                        dataList.add(dateModel);
                    }
                }
            }
        } else {
            for (SortModel dateModel : mAllContactsList) {
                String name = dateModel.name;
                String number = dateModel.number;
                if (number == null || name == null) {
                    continue;
                }

                // Any other input is lower-cased and matched against the name, the sortKey with
                // its spaces removed, and the token's initials and full spelling, so "zs" can hit
                // on initials and "zhang" on the full spelling.
                boolean isNameContains = dateModel.name.toLowerCase(Locale.CHINESE).contains(content.toLowerCase(Locale.CHINESE));
                boolean isSortKeyContains = dateModel.sortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(content.toLowerCase(Locale.CHINESE));
                boolean isSimpleSpellContains = dateModel.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(content.toLowerCase(Locale.CHINESE));
                boolean isWholeSpellContains = dateModel.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(content.toLowerCase(Locale.CHINESE));
                if (isNameContains || isSortKeyContains || isSimpleSpellContains || isWholeSpellContains) {
                    if (!dataList.contains(dateModel)) {
                        dataList.add(dateModel);
                    }
                }
            }
        }
        return dataList;
    }

    public SortToken parseSortKey(String sortKey) {
        // Spaces are removed and the key is split on runs of chReg characters; each remaining
        // piece adds its first character to simpleSpell and the whole piece to wholeSpell. For
        // example, "Zhang San" becomes "ZhangSan", one piece, which appends "Z" and "ZhangSan".
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            //原本正则表达式："[\\u4E00-\\u9FA5]+"
            String[] strings = sortKey.replace(" ", "").split(chReg);
            for (String str : strings) {
                if (str.length() > 0) {
                    token.simpleSpell += str.charAt(0);
                    token.wholeSpell += str;
                }
            }
        }
        return token;
    }

    public SortToken parseSortKeyLollipop(String sortKey) {
        // A key made only of chReg characters is split into single characters, because splitting
        // on the empty regex yields one element per character. Other keys are split before each
        // capital letter or at whitespace, so "ZhangSan" gives "Zhang" and "San". Empty pieces are
        // skipped. Each piece adds its sort letter to simpleSpell and its getSelling spelling to
        // wholeSpell.
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            boolean isHanzi = sortKey.matches(chReg);
            String regex = "(?=[A-Z])|\\s";
            if (isHanzi) {
                regex = "";
            }
            String[] strings = sortKey.split(regex);
            for (String str : strings) {
                if (str.length() > 0) {
                    token.simpleSpell += getSortLetter(String.valueOf(str.charAt(0)));
                    token.wholeSpell += characterParser.getSelling(str);
                }
            }
        }
        return token;
    }

    /**
     * Matches one or more characters in the range U+4E00 to U+9FA5. It is used as a split
     * separator in parseSortKey and as a whole-string test in parseSortKeyLollipop.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    /**
     * Converts the text with getSelling and upper-cases the first character; A to Z is returned
     * and anything else becomes "#". A null input also gives "#". getSelling must return at least
     * one character, because substring(0, 1) throws on an empty string.
     */
    private String getSortLetter(String sortKey) {
        if (sortKey == null) {
            return "#";
        }
        String selling = characterParser.getSelling(sortKey);
        String sortLetter = selling.substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortLetter.matches("[A-Z]")) {
            return sortLetter.toUpperCase(Locale.CHINESE);
        }
        return "#";
    }

    /**
     * Unlike getSortLetter, a null or blank key gives null rather than "#". A leading Latin letter
     * is returned upper-cased. Below Lollipop, a leading character in U+4E00 to U+9FFF is
     * converted through getSortLetter; everything else becomes "#".
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String sortToken = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortToken.matches("[A-Z]")) {
            return sortToken.toUpperCase(Locale.CHINESE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && sortToken.matches("^[\u4e00-\u9fff]+$")) {
            return getSortLetter(sortToken.toUpperCase(Locale.CHINESE));
        } else {
            return "#";
        }
    }

    @Override
    public void showUserList(List<DepUserBean> pariList) {
        // Flattens the departments: each user becomes one entry carrying its own department's
        // name, so a user listed in two departments yields two rows.
        List<CompanyMailAddressBean> list = new ArrayList<>();
        for(int i=0;i<pariList.size();i++){
            for(int j=0;j<pariList.get(i).getUserList().size();j++){
                CompanyMailAddressBean addressBean = new CompanyMailAddressBean();
                addressBean.setName(pariList.get(i).getUserList().get(j).getName());
                addressBean.setUserId(pariList.get(i).getUserList().get(j).getUserId());
                addressBean.setDepartmentName(pariList.get(i).getName());
                addressBean.setHeadImage(pariList.get(i).getUserList().get(j).getHeadImage());
                addressBean.setPhone(pariList.get(i).getUserList().get(j).getPhone());
                addressBean.setPosition(pariList.get(i).getUserList().get(j).getPosition());
                list.add(addressBean);
            }
        }
        // The list is rebuilt into a new instance each time and handed to the adapter. Any search
        // text still in the box is applied again to the new list.
        mAllContactsList = new ArrayList<SortModel>();
        for(int k=0;k<list.size();k++) {
            SortModel model = new SortModel(list.get(k).getName(), String.valueOf(list.get(k).getUserId())
                    , list.get(k).getName(), list.get(k).getDepartmentName(), list.get(k).getHeadImage()
            , list.get(k).getPhone(),list.get(k).getPosition());
            // The sort letter and token are both derived from the name, and the Lollipop parser is
            // used whatever the SDK level. A null name gives "#" and an empty token; search()
            // skips such rows anyway.
            model.sortLetters = getSortLetter(list.get(k).getName());
            model.sortToken = parseSortKeyLollipop(list.get(k).getName());
            mAllContactsList.add(model);
        }
        // Sorting happens before the search is re-applied, so filtered results come out in the
        // same pinyin order.
        Collections.sort(mAllContactsList, pinyinComparator);
        String content = etSearch.getText().toString();
        if (content.length() > 0) {
            fileterList = (ArrayList<SortModel>) search(content);
            adapter.updateListView(fileterList);
            fl_addresslist.setVisibility(fileterList.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            adapter.updateListView(mAllContactsList);
        }
    }

    @Override
    public void showCompanyMailAddress(List<CompanyMailAddressBean> addressBeanList) {
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the content out below the system bars and uses dark status bar icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showErrorMsg(String error) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    private void comTestPro() {
        // Sends comId, userId and steps = 20 in insertion order, which LinkedHashMap preserves, as
        // the request body built by RequestbodyTool.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("userId", loginSuccessBean.getId());
        map.put("steps", 20);
        Boolean is_demo = SaveUtils.getis_Demo();
        if(is_demo!=null){
            if(is_demo){
            }
        }
        OkGo.<String>post("http://www.project-server.example/api/" + "app/five/try").upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String getBodys = response.body();
                        // An empty body is ignored. A status code of 200 marks the guide complete
                        // and closes the screen; any other code shows the server's statusMsg. A
                        // failed request shows a network error toast.
                        if (!TextUtils.isEmpty(getBodys)) {
                            TestProModel testProModel = new Gson().fromJson(getBodys, TestProModel.class);
                            if (testProModel.getStatusCode() == 200) {
                                StepUpdate.Complate();
                                finish();

                            } else {
                                ToastTool.showImgToast(AddressBookActivity.this, testProModel.getStatusMsg(), R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(AddressBookActivity.this, "网络异常", R.mipmap.ic_fault_login);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the screen comes back to the front, including after
        // the invite or add-member screens close, so the data does not go stale while the activity
        // lives.
        mPresenter.getUserList(loginSuccessBean.getCompanyId());
    }
}
