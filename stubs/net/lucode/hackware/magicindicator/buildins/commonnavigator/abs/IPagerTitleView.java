// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware): a title told when it is
// selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
