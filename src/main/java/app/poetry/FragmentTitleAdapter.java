package app.poetry;

import c.m.b.c0;
import c.m.b.h0;
import c.m.b.m;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitleAdapter
    extends h0 {
  public final List<m> fragments = new ArrayList<>();
  public final List<String> titles = new ArrayList<>();

  public FragmentTitleAdapter(c0 fm) {
    super(fm);
  }

  /**
   * The page count follows fragments only. titles is not read here.
   */
  @Override
  public int c() {
    return fragments.size();
  }

  @Override
  public m getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
