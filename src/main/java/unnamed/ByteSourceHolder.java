/*
 * Combines the tv3 and os4 interfaces into one type and adds no members.
 */
package unnamed;

public interface ByteSourceHolder extends tv3, os4 {}
