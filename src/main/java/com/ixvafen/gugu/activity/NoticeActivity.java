package com.ixvafen.gugu.activity;

/**
 * The notices screen under the name the message pages start: NewsNoticeActivity's screen
 * (story notices on top, other notices below).
 */
public class NoticeActivity extends NewsNoticeActivity {
}
