// Stand-in for the model base class of an MVVM library that no registry serves.
package me.goldze.mvvmhabit.base

open class BaseModel
