// Stand-in for vp2rv's page scroll state (com.d4vidi:vp2rv is not served): the states a paging
// RecyclerView passes through.
package com.d4vidi.vp2rv.core

enum class RVPageScrollState { IDLE, DRAGGING, SETTLING }
