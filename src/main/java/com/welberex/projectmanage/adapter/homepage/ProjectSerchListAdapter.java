/*
 * Binds one project search result to a card showing its short name on a rotating title colour,
 * contact, date range, progress, status, delay and warning labels, and its current and next plan
 * items. Finished projects (progress 100) get the completed header and lose the plan rows and
 * remaining-time fields, while others show a circular progress bar with remaining years, months
 * and days. The linear bar's colour is set by status, then delay, then warning, so a later
 * matching rule overrides an earlier one. Tapping the contact name opens a dialog that dials the
 * project's phone.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ProjectQueryResultBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.PhoneTools;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.List;

public class ProjectSerchListAdapter extends BaseQuickAdapter<ProjectQueryResultBean.ListBean,BaseViewHolder> {
    private IosDialog iosDialog;
    public ProjectSerchListAdapter(int layoutResId, @Nullable List<ProjectQueryResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectQueryResultBean.ListBean item) {

       // Both branches set every view explicitly because rows are recycled. A card last bound to
       // an unfinished project must hide its remaining-time views again when reused for a finished
       // one.
       if(item.getProgress()==100){
           helper.setVisible(R.id.rl_c,true);
           helper.setGone(R.id.rl_nc,false);
           helper.setVisible(R.id.ll_current_plan,false);
           helper.setVisible(R.id.ll_next_plan,false);
           helper.setVisible(R.id.rl_plan,false);
           helper.setVisible(R.id.tv_yu,false);
           helper.setVisible(R.id.tv_myyear,false);
           helper.setVisible(R.id.tv_sysyear,false);
           helper.setVisible(R.id.tv_mymonth,false);
           helper.setVisible(R.id.tv_sysmonth,false);
           helper.setVisible(R.id.tv_myday,false);
           helper.setVisible(R.id.tv_sysday,false);
       }else{
           helper.setGone(R.id.rl_c,false);
           helper.setVisible(R.id.rl_nc,true);
           helper.setVisible(R.id.ll_current_plan,true);
           helper.setVisible(R.id.ll_next_plan,true);
           helper.setVisible(R.id.rl_plan,true);
           helper.setVisible(R.id.tv_yu,true);
           helper.setVisible(R.id.tv_myyear,true);
           helper.setVisible(R.id.tv_sysyear,true);
           helper.setVisible(R.id.tv_mymonth,true);
           helper.setVisible(R.id.tv_sysmonth,true);
           helper.setVisible(R.id.tv_myday,true);
           helper.setVisible(R.id.tv_sysday,true);
           CircleProgressBar circleBar = helper.getView(R.id.pb);
           circleBar.setProgress(item.getProgress());
           circleBar.setText(item.getProgress()+"%");

           // Years and months show only when positive, but days show at zero too. A limit of 0
           // years, 3 months and 0 days therefore displays only "3" months and "0" days.
           if(item.getLimitYears()>0){
               helper.setVisible(R.id.tv_myyear,true);
               helper.setVisible(R.id.tv_sysyear,true);
               helper.setText(R.id.tv_myyear,""+item.getLimitYears());
           }else{
               helper.setGone(R.id.tv_myyear,false);
               helper.setGone(R.id.tv_sysyear,false);
           }
           if(item.getLimitMonths()>0){
               helper.setVisible(R.id.tv_mymonth,true);
               helper.setVisible(R.id.tv_sysmonth,true);
               helper.setText(R.id.tv_mymonth,""+item.getLimitMonths());
           }else{
               helper.setGone(R.id.tv_mymonth,false);
               helper.setGone(R.id.tv_sysmonth,false);
           }
           if(item.getLimitDays()>=0){
               helper.setVisible(R.id.tv_myday,true);
               helper.setVisible(R.id.tv_sysday,true);
               helper.setText(R.id.tv_myday,""+item.getLimitDays());
           }else{
               helper.setGone(R.id.tv_myday,false);
               helper.setGone(R.id.tv_sysday,false);
           }

       }

        helper.setText(R.id.tv_title,item.getShortName());     //项目短名
        TextView title = helper.getView(R.id.tv_title);
        // Colours cycle every four rows by adapter position. Position 0 gives (0+1)%4 = 1 and
        // card_title1, position 3 gives 0 and card_title4, and position 4 starts again at
        // card_title1.
        switch ((helper.getAdapterPosition() + 1) % 4) {
            case 0:
                title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title4));
                break;
            case 1:
                title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title1));
                break;
            case 2:
                title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title2));
                break;
            case 3:
                title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title3));
                break;
            default:
                break;
        }

        Logger.e("开始"+ item.getDelayTime());
        Logger.e("结束"+item.getEndTime());

        // The listener is replaced on every bind and captures the final item, so a recycled view
        // always calls the phone of the project it currently shows. The negative button has no
        // listener and just dismisses the dialog.
        helper.<TextView>getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog=new AlertDialog.Builder(mContext)
                        .setTitle("呼叫联系人")
                        .setMessage(item.getPrincipalName()+item.getPhone())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                PhoneTools.callPhone(mContext,item.getPhone());
                            }
                        })
                        .create();


                dialog. show();

                // Button colours are set after show() because AlertDialog creates its buttons only
                // when it is shown, and getButton returns null before that.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.text666));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.text666));
            }
        });

        //进度条
        NumberProgressBar numberbar7=helper.getView(R.id.numberbar7);
        numberbar7.setProgress(item.getProgress());







        //开始  结束时间
        helper.setText(R.id.tv_time, DateTool.getDateStr(DateTool.parseServerTime(item.getStartTime(),""),"yyyy/MM/dd") +"-"+ DateTool.getDateStr(DateTool.parseServerTime(item.getEndTime(),""),"yyyy/MM/dd"));

        // Both warning icons are hidden on every bind, and nothing later in this method shows them
        // again.
        helper.setGone(R.id.iv_warning,false);
        helper.setGone(R.id.iv_warningimg,false);

        // Status sets the bar colour and whether the paused label zanting shows: 2 is grey with
        // the label, 1 green and 3 teal. Any other value leaves the bar's colour as it already
        // was. Status 3 and other values also remove tv_delay, iv_statu and tv_error, while 1 and
        // 2 leave those views untouched.
        if (item.getStatus()==2){
            helper.setGone(R.id.zanting,true);
            numberbar7.setReachedBarColor(Color.rgb(154, 154, 154));
            numberbar7.setProgressTextColor(Color.rgb(154, 154, 154));
        }else if(item.getStatus()==1) {
            helper.setGone(R.id.zanting,false);
            numberbar7.setReachedBarColor(Color.rgb(116, 159, 131));
            numberbar7.setProgressTextColor(Color.rgb(116, 159, 131));

        }else if(item.getStatus()==3){
            helper.setGone(R.id.tv_delay,false);
            helper.setGone(R.id.iv_statu,false);
            helper.setGone(R.id.tv_error,false);
            helper.setGone(R.id.zanting,false);
            numberbar7.setReachedBarColor(Color.rgb(97, 161, 170));
            numberbar7.setProgressTextColor(Color.rgb(97, 161, 170));

        }else{
            helper.setGone(R.id.tv_delay,false);
            helper.setGone(R.id.tv_error,false);
            helper.setGone(R.id.iv_statu,false);
            helper.setGone(R.id.zanting,false);
        }
     // A delay count above zero shows the 延期 label and turns the bar orange, overriding the status
     // colour. The warning check below runs afterwards and turns the bar red, so a project with
     // both delays and warnings ends up red.
     if(item.getDelayNum()>0){
         helper.setGone(R.id.yanqi,true);
         helper.setText(R.id.yanqi,"延期");
         numberbar7.setReachedBarColor(Color.rgb(203,135,34));
         numberbar7.setProgressTextColor(Color.rgb(203,135,34));

         DateTool.getDateStr(DateTool.parseServerTime(item.getEndTime(),""),"yyyy/MM/dd");

     }else{
         helper.setGone(R.id.yanqi,false);
     }
        if(item.getWarningNum()>0){
            helper.setGone(R.id.yujing,true);
            helper.setText(R.id.yujing,"预警");
            numberbar7.setReachedBarColor(Color.rgb(195,52,48));
            numberbar7.setProgressTextColor(Color.rgb(195,52,48));
        }else if(item.getWarningNum()<=0){
            helper.setGone(R.id.yujing,false);
        }
        //是否逾期
        if (item.isOverDue()) {
            // yuqi is shown or removed purely by the overdue flag, independent of the delay count
            // and delay flag.
            helper.setGone(R.id.yuqi, true);
        } else {
            helper.setGone(R.id.yuqi, false);
        }

        // This flag is separate from the delay count above. It controls the bracketed text
        // （延至yyyy/MM/dd） built from getDelayTime.
        if(item.isIsDelay()){   //是否延期
            helper.setGone(R.id.tv_delay_text,true);
            helper.setText(R.id.tv_delay_text, "（延至"+DateTool.getDateStr(DateTool.parseServerTime(item.getDelayTime(), ""), "yyyy/MM/dd")+"）");

        }else
        {
            helper.setGone(R.id.tv_delay_text,false);
        }


        // Current plan names are joined with a full-width semicolon, so ["a","b"] becomes "a；b"
        // and an empty list gives "". If the plan or its list is null, the text is cleared.
        helper.setText(R.id.tv_current_name,"");
        if (item.getProgressPlanBo() != null){
            if (item.getProgressPlanBo().getCurrentPlanNames() != null){
                List<String> currentWord = new ArrayList<>();

                currentWord = item.getProgressPlanBo().getCurrentPlanNames();
                String curwordname = "";
                for (int i = 0; i < currentWord.size(); i++) {

                    if (i == 0) {
                        curwordname = currentWord.get(0);
                    } else {
                        curwordname = curwordname + "；" + currentWord.get(i);
                    }
                }
                helper.setText(R.id.tv_current_name,curwordname);
            }
        }

        // tv_name also carries the call-dialog click listener set earlier in this method.
        helper.setText(R.id.tv_name, item.getPrincipalName());  //联系人

        // Next plan names are joined the same way as the current ones. A null plan, a null list or
        // an empty list all show 项目完结 instead.
        if (item.getProgressPlanBo() != null) {      //下一步事项
            if (item.getProgressPlanBo().getNextPlanNames() != null) {
                List<String> NextWord = new ArrayList<>();
                NextWord = item.getProgressPlanBo().getNextPlanNames();
                String wordname = "";
                for (int i = 0; i < NextWord.size(); i++) {
                    if (i == 0) {
                        wordname = NextWord.get(0);
                    } else {
                        wordname = wordname + "；" + NextWord.get(i);
                    }
                }

                helper.setText(R.id.tv_nextproject, wordname);
                // For an empty list the joined string is "" and is set first, then this check
                // overwrites it with 项目完结.
                try {           //下一步为空时

                    if (NextWord.size() == 0) {
                        helper.setText(R.id.tv_nextproject, "项目完结");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                helper.setText(R.id.tv_nextproject, "项目完结");
            }

        } else {
            helper.setText(R.id.tv_nextproject, "项目完结");
        }






    }


}
