package me.bear53.tab;

/**
 * The tab list manager; SlyKits picks the class for the server's version.
 */
public interface Tab {
}
