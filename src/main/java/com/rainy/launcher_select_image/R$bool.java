/*
 * Boolean resource IDs; type byte 0x04 separates them from anim and drawable IDs.
 */
package com.rainy.launcher_select_image;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f040002;
}
