package com.dranovio.box.common.ui;

/**
 * Base fragment that holds paging state (offset, limit, more-data flag) and load flags for
 * subclasses. The loading itself is left to loadingData.
 */
public abstract class LazyLoadingFragment extends BaseFragment {

  private boolean hasMore = true; // whether has more data to load
  private boolean dataLoaded = false; // whether data has been loaded
  private boolean directLoad = false;
  private long pageOffset = 0;
  /**
   * Page size defaults to 100 here. ToolbarActivity keeps its own separate default of 50.
   */
  private int pageLimit = 100;

  /**
   * Derived classes are required to implement this method to perform data
   * loading. <br>
   */
  public abstract void loadingData();

  protected void onUserVisibleChanged(boolean isVisibleToUser) {
    // do nothing
  }

  public int getPageLimit() {
    return pageLimit;
  }

  public long getPageOffset() {
    return pageOffset;
  }

  public boolean isDataLoaded() {
    return dataLoaded;
  }

  public boolean isDirectLoad() {
    return directLoad;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  /**
   * Visible only when the fragment is resumed and its user-visible hint is set. Either one alone
   * returns false.
   */
  public boolean isVisibleToUser() {
    return isResumed() && getUserVisibleHint();
  }

  public void setDataLoaded(boolean isLoaded) {
    dataLoaded = isLoaded;
  }

  public void setDirectLoad(boolean direct) {
    this.directLoad = direct;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setPageLimit(int pageLimit) {
    this.pageLimit = pageLimit;
  }

  public void setPageOffset(long pageOffset) {
    this.pageOffset = pageOffset;
  }
}
