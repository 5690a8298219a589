// Stands in for the nested-scroll connection type that Compose's NestedScrollNode is made with.
package unnamed

interface ol : wr0
