package meltevan.starter;

import gdxe.ui.UIPage;

/**
 * The Class RunMenuPage.
 */
class RunMenuPage extends UIPage
{
  /**
   * The owner.
   */
  final RunnerScreen owner;

  /**
   * Instantiates a new run menu page.
   *
   * @param owner the owner
   * @param string the string
   */
  RunMenuPage (RunnerScreen owner, String string)
  {
    super (string);    
    this.owner = owner;
  }

  @Override
  public final void build ()
  {
    // Height is 70 times l.l. G moves by 30 times l.m_2, and pageY follows G.
    this.H = com.badlogic.gdx.utils.l.l * 70;
    this.G -= 30 * com.badlogic.gdx.utils.l.m_2;
    this.pageY = this.G;
  }
  
}
