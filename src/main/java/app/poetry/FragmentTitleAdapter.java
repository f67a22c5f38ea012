/*
 * Serves pager pages from two public parallel lists that the caller fills, with the fragment and
 * title for each page at the same index.
 */
package app.poetry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitleAdapter
    extends FragmentPagerAdapter {
  /**
   * The page count follows this list, so titles needs an entry at every index it holds.
   */
  public final List<Fragment> fragments = new ArrayList<>();
  public final List<String> titles = new ArrayList<>();

  public FragmentTitleAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
