package meltevan.starter;

import gdxe.ui.UIPage;

/**
 * The Class FinishedPage.
 */
class FinishedPage extends UIPage
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new finished page.
   *
   * @param owner the owner
   * @param string the string
   */
  FinishedPage (RunnerScreen owner, String string)
  {
    super (string);
    this.owner = owner;
  }

  @Override
  public final void build ()
  {
    this.H = com.badlogic.gdx.utils.l.l * 80;
    this.pageY -= 30 * com.badlogic.gdx.utils.l.m_2;
    // G copies pageY after the 30 * l.m_2 shift, so this line must stay below it.
    this.G = this.pageY;
  }
  
}
