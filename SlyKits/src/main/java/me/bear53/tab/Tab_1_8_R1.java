package me.bear53.tab;

/**
 * The tab list manager for R1 servers; nothing calls a member of it yet.
 */
public class Tab_1_8_R1 implements Tab {
}
