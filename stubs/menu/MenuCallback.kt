// Stands in for AppCompat's MenuPresenter.Callback and its MenuBuilder (a framework Menu).
package menu

typealias MenuModel = android.view.Menu

interface MenuCallback {
    fun onCloseMenu(menu: MenuModel?, closeAll: Boolean)
    fun onOpenSubMenu(menu: MenuModel): Boolean
}
