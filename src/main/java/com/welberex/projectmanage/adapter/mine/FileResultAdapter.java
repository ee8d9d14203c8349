/*
 * Shows file search results. Each row has a type icon, an HTML-rendered title, path and summary,
 * the size and date, and a nested expandable list of similar documents. Every bind records the
 * row's CheckBox and keeps the nested adapter it creates, so later calls can act on every row
 * bound so far. getDownloadData turns checked rows, by data position, into download entries and
 * then collapses the nested lists. setCheckboxUncheck clears both top-level and nested checkboxes.
 * Data positions that were never bound have no checkbox slot, so they are never collected for
 * download.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.MineFileSearchResultBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.FileTypeTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.ui.mine.download.ApkModel;
import com.welberex.projectmanage.widget.expandlistview.FileExpandListViewAdapter;
import com.welberex.projectmanage.widget.expandlistview.FirstModel;
import com.welberex.projectmanage.widget.expandlistview.SecondModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * File search results. Each bind appends to checkBoxList and the nested-adapter list below, so those
 * lists grow with every bind, including rebinds of recycled rows. checkBoxFir holds one slot per
 * data position.
 */
public class FileResultAdapter extends BaseQuickAdapter<MineFileSearchResultBean.ListBean, BaseViewHolder> {

    /**
     * checkBoxList receives every bound CheckBox; checkBoxFir keeps each CheckBox only at the data
     * position it was last bound to, with null for unbound positions.
     */
    List<CheckBox> checkBoxList = new ArrayList<>();
    List<CheckBox> checkBoxFir = new ArrayList<>();
    /**
     * getDownloadData clears and refills this same list, so a list returned earlier changes on the
     * next call.
     */
    private List<ApkModel> apkModelList = new ArrayList<>();
    /**
     * Replaced on every bind and in initDate, so it holds only the group data built most recently.
     */
    List<FirstModel> mListData;
    /**
     * getDownloadData and setCheckboxUncheck walk every adapter in this list, including those
     * created for views that were later rebound.
     */
    private List<FileExpandListViewAdapter> listFileExpandListViewAdapters = new ArrayList<>();

    public FileResultAdapter(int layoutResId, @Nullable List<MineFileSearchResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MineFileSearchResultBean.ListBean item) {
        //单选item
        final CheckBox cb_res = helper.getView(R.id.cb_res);
        final View view_hen = helper.getView(R.id.view_hen);
        // getDownloadData reads index i of checkBoxFir as data position i. A
        // recycled checkbox is removed from the position it was bound to before.
        checkBoxList.add(cb_res);
        int pos = helper.getAdapterPosition();
        int old = checkBoxFir.indexOf(cb_res);
        if (old >= 0) checkBoxFir.set(old, null);
        while (checkBoxFir.size() <= pos) checkBoxFir.add(null);
        checkBoxFir.set(pos, cb_res);
        // Routes taps on the checkbox through the base adapter's child-click mechanism, so the
        // host's child click listener receives them.
        helper.addOnClickListener(R.id.cb_res);//设置多选的接口
        final ExpandableListView expandableListView = helper.getView(R.id.ev_file);
        //加载Icon
        ImageView iv_file_icon = helper.getView(R.id.iv_file_icon);
        // The icon is chosen from the document URL through FileTypeTools and loaded into the row
        // image.
        ImageLoader.loadImage(mContext, FileTypeTools.getFileType(item.getWelberexDocment().getUrl()), iv_file_icon);//加载图标
        TextView tv_file_title = helper.getView(R.id.tv_file_title);
        // Title, path and summary are parsed as HTML, so tags in the server text are rendered
        // rather than shown as literal text.
        tv_file_title.setText(Html.fromHtml(item.getWelberexDocment().getTitle()));//加载文件标题，文件标题包含搜索标题
        //加载路径
        helper.setText(R.id.tv_file_route, Html.fromHtml(item.getWelberexDocment().getDocPath()));
        //加载简介
        if (TextUtils.isEmpty(item.getWelberexDocment().getContent())) {
            // An empty or null summary is set GONE so it takes no space. The else branch makes it
            // visible again, because a recycled row may have been hidden.
            helper.setGone(R.id.tv_file_content, false);
        } else {
            helper.setVisible(R.id.tv_file_content, true);
            helper.setText(R.id.tv_file_content, Html.fromHtml(item.getWelberexDocment().getContent()));
        }
        //加载内部文件大小
        helper.setText(R.id.tv_file_size, item.getWelberexDocment().getSize());
        //加载内部文件日期
        helper.setText(R.id.tv_file_date, DateTool.stampToDate(item.getWelberexDocment().getAddTimestamp()));
        //加载二级listview
        Log.e("当前的位置是", helper.getAdapterPosition() + "xxxxxxxxxxxxxxxxxx");
        //初始化二级listview的数据
        mListData = new ArrayList<>();
        FirstModel firstModel = new FirstModel();
        List<SecondModel> listSecondModel = new ArrayList<>();
        firstModel.setCheck(false);
        // The group title carries the count; three similar documents give a title ending in （3）.
        firstModel.setTitle("相似文件（" + getData().get(helper.getAdapterPosition()).getSimilarDocList().size() + "）");
        // Similar documents are read through getData() at the adapter position, not from the item
        // argument. With none, the divider and nested list are hidden; otherwise both are shown
        // again, for recycled rows.
        if (getData().get(helper.getAdapterPosition()).getSimilarDocList().size() == 0) {
            view_hen.setVisibility(View.GONE);
            expandableListView.setVisibility(View.GONE);
        } else {
            view_hen.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.VISIBLE);
        }
        // Each similar document becomes an unchecked SecondModel under the single FirstModel
        // group.
        for (int i = 0; i < getData().get(helper.getAdapterPosition()).getSimilarDocList().size(); i++) {
            SecondModel model = new SecondModel();
            model.setCheck(false);
            model.setTitle(getData().get(helper.getAdapterPosition()).getSimilarDocList().get(i).getTitle());
            model.setAddtime(getData().get(helper.getAdapterPosition()).getSimilarDocList().get(i).getAddTime());
            model.setSize(getData().get(helper.getAdapterPosition()).getSimilarDocList().get(i).getSize());
            model.setUrl(getData().get(helper.getAdapterPosition()).getSimilarDocList().get(i).getUrl());
            Random random = new Random();
            // The id is a pseudo-random value from 0 to 49 inclusive, drawn from a new Random on
            // each pass.
            model.setId(random.nextInt(50));
            listSecondModel.add(model);
        }
        firstModel.setListSecondModel(listSecondModel);
        mListData.add(firstModel);
        Log.e("适配器参数", new Gson().toJson(mListData) + "cc");
        // The nested adapter gets the one-group list and the ExpandableListView itself. It is
        // stored below so later calls can collapse it or read its child checkboxes.
        FileExpandListViewAdapter adapter = new FileExpandListViewAdapter(mListData, mContext, expandableListView);//填充数据
        expandableListView.setAdapter(adapter);
        // Passing null removes the default expand arrow shown next to the group.
        expandableListView.setGroupIndicator(null);//设置父级不要箭头
        listFileExpandListViewAdapters.add(adapter);
        Log.e("可以转换吗", new Gson().toJson((FirstModel) adapter.getGroup(0)) + "?????????");
    }

    /*初始化数组2级listview的数据*/
    private void initDate() {
        mListData = new ArrayList<>();
        // Builds one FirstModel per data item, unlike convert, which builds one per bind. Here the
        // children start out checked.
        for (int i = 0; i < getData().size(); i++) {
            FirstModel firstModel = new FirstModel();
            List<SecondModel> listSecondModel = new ArrayList<>();
            firstModel.setCheck(false);
            firstModel.setTitle("相似文件（" + getData().get(i).getSimilarDocList().size() + "）");
            firstModel.setListSecondModel(listSecondModel);
            for (int j = 0; j < getData().get(i).getSimilarDocList().size(); j++) {
                SecondModel model = new SecondModel();
                model.setCheck(true);
                model.setTitle(getData().get(i).getSimilarDocList().get(j).getTitle());
                model.setAddtime(getData().get(i).getSimilarDocList().get(j).getAddTime());
                model.setSize(getData().get(i).getSimilarDocList().get(j).getSize());
                model.setUrl(getData().get(i).getSimilarDocList().get(j).getUrl());
                // Children of the first item all get position 99999; children of later items get
                // their index j.
                if (i == 0){
                    model.setPosiotion(99999);
                }else {
                    model.setPosiotion(j);
                }
                listSecondModel.add(model);
            }
            mListData.add(firstModel);
        }
        Log.e("最终结果", new Gson().toJson(mListData) + "xxxxxxx");
    }

    /*获取checkbox的集合*/
    public List<CheckBox> getCheckBoxList() {
        // The check compares the two list sizes. The loop only
        // logs. The live field is returned, not a copy.
        if (checkBoxFir.size() == checkBoxList.size()) {
            for (FileExpandListViewAdapter adapter : listFileExpandListViewAdapters) {
                Log.e("更改过后的数据", new Gson().toJson(mListData) + "///");
            }
        }
        return checkBoxList;
    }

    /*返回下载的数据*/
    public List<ApkModel> getDownloadData() {
        apkModelList.clear();
        // Index i is both the checkbox slot and the data position, so the loop stops at the
        // shorter list. With 10 results and rows 0 to 3 bound, only indices 0 to 3 are inspected.
        for (int i = 0; i < checkBoxFir.size() && i < getData().size(); i++) {
            if (checkBoxFir.get(i) != null && checkBoxFir.get(i).isChecked()) {
                ApkModel apkModel = new ApkModel();
                // iconUrl receives the document id. The download URL is a fixed base address
                // followed by the document's relative url.
                apkModel.iconUrl = getData().get(i).getWelberexDocment().getId();
                apkModel.name = getData().get(i).getWelberexDocment().getTitle();
                apkModel.url = "http://www.project-files.example/files/" + getData().get(i).getWelberexDocment().getUrl();
                apkModelList.add(apkModel);
            }
        }
        // After collecting, every nested list created so far is collapsed through closeAll.
        for (int i = 0; i < listFileExpandListViewAdapters.size(); i++) {
            listFileExpandListViewAdapters.get(i).closeAll();
        }
        return apkModelList;
    }

    /**
     * Unchecks every recorded top-level checkbox, including repeats added by rebinds, and then
     * every child checkbox that each kept nested adapter reports.
     */
    public void setCheckboxUncheck() {
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
        }
        for (FileExpandListViewAdapter a : listFileExpandListViewAdapters) {
            List<CheckBox> listCb = a.getSecCheckList();
            for (CheckBox c : listCb) {
                c.setChecked(false);
            }
        }
    }
}
