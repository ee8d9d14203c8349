package com.welberex.projectmanage.tool;

/**
 * 输入名称保存的对话框：与 AddTypesFragment 同一个框，名称经 getName.getNameString 交回
 */
public class SaveDialogFragment extends AddTypesFragment {
}
