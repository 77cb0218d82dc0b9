/*
 * Declares the three steps of the task-management products navigation: categories, then a
 * category's products, then activities for one product.
 */
package com.evnetra.neofrogmi.views

import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity

interface TaskManagementProductsNavigation {
    fun setActivitiesFragment(categoryOpportunity: CategoryOpportunity, productOpportunity: ProductOpportunity)
    fun setProductsFragment(categoryOpportunity: CategoryOpportunity)
    fun setCategoriesFragment()
}
