package com.beltetec.walnut.im.ui.fragment;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * 会话界面: the IMKit conversation of ChatActivity. The conversation (type, targetId, title) is
 * read by the base fragment from the host activity's rong:// intent data.
 */
public class ConversationFragmentEx extends ConversationFragment {

    public ConversationFragmentEx() {
    }
}
