/*
 * Turns StaticDataQuery category results into a tree of Category objects and then searches that
 * tree. mapCategoryTree reads the top level and hands each child list down a chain of
 * level-specific builders. The chain is getChildren, getSecondChildren, getThirdChildren,
 * getFourthChildren and getFifthChildren, so the tree is at most six levels deep. Each builder
 * makes a node from its productCategoryItem fragment, builds the next level first, and then sets
 * parent on each child it got back. search and getCategoryById walk the finished tree through
 * children, where a null value marks a leaf.
 */
package com.fenneto.app.category

import com.fenneto.app.StaticDataQuery

object CategoryUtils {

    /**
     * Returns an empty list for empty input. When child() is null, children stays null and the
     * node counts as a leaf in search.
     */
    fun mapCategoryTree(categoryItems: List<StaticDataQuery.ProductCategory>): List<Category> {
        val result = ArrayList<Category>()
        categoryItems.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cChild = it.child()?.run {
                getChildren(this)
            }
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = cChild,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )

            // This runs after construction because a child can only point to a Category that
            // already exists. Top-level categories keep parent null.
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Collects only leaves under category, depth-first, never category itself or any node that has
     * children. Matching trims the query and ignores case, so " shirt " matches a leaf "T-Shirts"
     * but not a parent "Shirts" that has children. A blank query matches every leaf, since
     * contains("") is true.
     */
    fun search(query: String, category: Category): MutableList<Category> {
        val results = mutableListOf<Category>()
        category.children?.forEach {
            // A node whose children list is empty but not null takes the else branch, returns
            // nothing from the recursion, and is never matched itself.
            if (it.children == null) {
                if (it.title.contains(query.trim(), ignoreCase = true)) {
                    results.add(it)
                }
            } else {
                val r = search(query, it)
                if (r.isNotEmpty()) {
                    results.addAll(r)
                }
            }
        }
        return results
    }

    /**
     * Builds the second level. Each builder differs only in the generated child type it accepts,
     * so this chain of functions fixes the tree's depth.
     */
    private fun getChildren(from: List<StaticDataQuery.Child>): List<Category> {
        val result = ArrayList<Category>()
        from.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cChild = it.child()?.run {
                getSecondChildren(this)
            }
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = cChild,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Third level. It has the same steps as getChildren.
     */
    private fun getSecondChildren(from: List<StaticDataQuery.Child1>): List<Category> {
        val result = ArrayList<Category>()
        from.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cChild = it.child()?.run {
                getThirdChildren(this)
            }
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = cChild,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Fourth level. It has the same steps as getChildren.
     */
    private fun getThirdChildren(from: List<StaticDataQuery.Child2>): List<Category> {
        val result = ArrayList<Category>()
        from.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cChild = it.child()?.run {
                getFourthChildren(this)
            }
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = cChild,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Fifth level, handing its children to getFifthChildren.
     */
    private fun getFourthChildren(from: List<StaticDataQuery.Child3>): List<Category> {
        val result = ArrayList<Category>()
        from.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cChild = it.child()?.run {
                getFifthChildren(this)
            }
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = cChild,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Sixth level. Here children is set to null for every node, so these categories are always
     * leaves to search.
     */
    private fun getFifthChildren(from: List<StaticDataQuery.Child4>): List<Category> {
        val result = ArrayList<Category>()
        from.forEach {
            val cItem = it.fragments().productCategoryItem()
            val cat = Category(
                icon = cItem.icon()?.url(),
                id = cItem.id(),
                children = null,
                title = cItem.title(),
                isUnisex = cItem.isUnisex,
                sizeTypeIds = cItem.sizeTypeIds()
            )
            cat.children?.forEach {
                // set parent category
                it.parent = cat
            }
            result.add(cat)
        }
        return result
    }

    /**
     * Pre-order, depth-first lookup that checks each category before its subtree and returns the
     * first id match. It returns null when nothing matches or the list is empty, and with
     * duplicate ids the first one in this order wins.
     */
    fun getCategoryById(id: String, categories: List<Category>): Category? {
        categories.forEach {
            if (it.id == id) {
                return it
            }
            it.children?.run {
                // Returns as soon as one subtree holds the id, so later siblings are not visited.
                if (getCategoryById(id, this) != null) {
                    return getCategoryById(id, this)
                }
            }
        }
        return null
    }
}
