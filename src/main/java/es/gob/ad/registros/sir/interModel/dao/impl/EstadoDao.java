/*
 * Reads the Estado catalogue through the base DAO, with one query listing every state.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IEstadoDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.Estado;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * The Class EstadoDao.
 */
@Repository(DaoName.ESTADO_DAO)
public class EstadoDao extends Dao<Estado, String> implements IEstadoDao {

	public EstadoDao() {
		super(Estado.class);
	}

	@Override
	public List<Estado> getEstados() {
		return consulta("from Estado e order by e.cdEstado", TODOS);
	}
}
