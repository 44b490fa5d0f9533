package me.bear53.tab;

/**
 * The tab list manager for R2 servers; nothing calls a member of it yet.
 */
public class Tab_1_8_R2 implements Tab {
}
